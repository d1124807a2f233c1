/*
 * Connects a LoginFragment to its inflated layout: the constructor looks up each view by id into
 * the fragment's fields and wires two click handlers, and unbind undoes all of it, once, after the
 * constructor has run.
 */
package ch.klara.pos.screens.authen.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.customviews.KeyboardPinCodeView;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept only so that unbind can remove the click listener; the fragment's fields hold the other
   * views.
   */
  private View view7f0a02ae;

  private View view7f0a01d7;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout, so a layout without these ids fails here instead of later.
    target.bgInputPassword = Utils.findRequiredView(source, R.id.ll_login_password_field, "field 'bgInputPassword'");
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.tv_login_password_field, "field 'passwordField'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardPinCodeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_login_user_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_login_user_avatar, "field 'avatar'", ImageView.class);
    target.klaraIcon = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'klaraIcon'", ImageView.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_error_message, "field 'tvForgotPassword'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.pb_fragment_login, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.navigate_back, "method 'onBack'");
    view7f0a02ae = view;
    // Debouncing drops further clicks until the current one has been handled, so a double tap runs
    // onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'ivClearClicked'");
    view7f0a01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivClearClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgInputPassword = null;
    target.passwordField = null;
    target.keyboardView = null;
    target.name = null;
    target.avatar = null;
    target.klaraIcon = null;
    target.tvForgotPassword = null;
    target.progressBar = null;

    // Removing the listeners stops the views from holding the fragment after unbinding.
    view7f0a02ae.setOnClickListener(null);
    view7f0a02ae = null;
    view7f0a01d7.setOnClickListener(null);
    view7f0a01d7 = null;
  }
}
