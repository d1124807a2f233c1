/*
 * Binds BaseCustomerFragment's views to a source view with ButterKnife. The constructor looks up
 * every bound id, failing if a required view is missing or has the wrong type. It also attaches a
 * debounced click listener to the avatar that calls onClickAvatar. unbind nulls every bound field
 * and removes that listener.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class BaseCustomerFragment_ViewBinding implements Unbinder {
  private BaseCustomerFragment target;

  /**
   * Kept so unbind can detach the avatar's click listener.
   */
  private View avatarView;

  public BaseCustomerFragment_ViewBinding(BaseCustomerFragment target, View source) {
    this.target = target;

    target.headerSearchCustomerView = Utils.findRequiredViewAsType(source, R.id.header_customer_view, "field 'headerSearchCustomerView'", HeaderSearchCustomerView.class);
    target.footerCustomerView = Utils.findRequiredViewAsType(source, R.id.footer_customer_view, "field 'footerCustomerView'", FooterCustomerView.class);
    target.keyboardSpace = Utils.findRequiredView(source, R.id.view_keyboard_push_up, "field 'keyboardSpace'");
    View view;
    // A single lookup serves both the ivAvatar field and the click binding, so the message names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_customer_avatar, "field 'ivAvatar' and method 'onClickAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.iv_customer_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
    target.rlCustomerCreateEditHolder = Utils.findRequiredViewAsType(source, R.id.rl_customer_create_edit_holder, "field 'rlCustomerCreateEditHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseCustomerFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerSearchCustomerView = null;
    target.footerCustomerView = null;
    target.keyboardSpace = null;
    target.ivAvatar = null;
    target.rlCustomerCreateEditHolder = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
