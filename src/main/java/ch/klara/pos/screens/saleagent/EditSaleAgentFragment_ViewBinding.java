/*
 * Looks up the edit-profile screen's views in a given root view, stores them in the fragment's
 * fields, and wires the clickable ones to the fragment's handlers. The constructor does every
 * lookup at once and throws if a required view is missing or has the wrong type, so the layout
 * must contain every listed id. Each clickable view is also kept in a field of this object so
 * unbind can later detach its listener. unbind then clears the fragment's fields, and it may be
 * called only once per binding.
 */
package ch.klara.pos.screens.saleagent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.customviews.KeyboardPinCodeView;

/**
 * Holds the bound fragment until unbind runs; a null target marks the binding as already cleared.
 */
public class EditSaleAgentFragment_ViewBinding implements Unbinder {
  private EditSaleAgentFragment target;

  /**
   * view7f0a0221 and the other view fields keep each clickable view, so unbind can remove the
   * listener set on it.
   */
  private View view7f0a0221;

  private View view7f0a021e;

  private View view7f0a00bb;

  private View view7f0a01fe;

  private View view7f0a008d;

  private View view7f0a00a1;

  private View view7f0a01f1;

  private View view7f0a04ad;

  /**
   * Must run on the main thread; source is the root the ids are searched in. A missing or mistyped
   * view fails here, before any later field is set.
   */
  @UiThread
  public EditSaleAgentFragment_ViewBinding(final EditSaleAgentFragment target, View source) {
    this.target = target;

    View view;
    // The text passed to findRequiredView names the field and method, and appears only in the
    // exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_sale_agent_avatar, "field 'ivSaleAgentAvatar' and method 'onRetakePhoto'");
    target.ivSaleAgentAvatar = Utils.castView(view, R.id.iv_sale_agent_avatar, "field 'ivSaleAgentAvatar'", ImageView.class);
    view7f0a0221 = view;
    // The avatar and the retake icon both call onRetakePhoto, so either tap starts the same flow.
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetakePhoto();
      }
    });
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
    target.tvPinCode = Utils.findRequiredViewAsType(source, R.id.et_pin_code_field, "field 'tvPinCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sale_agent_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_retake_photo, "field 'ivRetakePhoto' and method 'onRetakePhoto'");
    target.ivRetakePhoto = Utils.castView(view, R.id.iv_retake_photo, "field 'ivRetakePhoto'", ImageView.class);
    view7f0a021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetakePhoto();
      }
    });
    // btnSave, btnClear, btnCancel and btnFinish are stored as plain View, so no cast is checked
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = view;
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardPinCodeView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_clear, "field 'btnClear' and method 'onClearPinCode'");
    target.btnClear = view;
    view7f0a01fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPinCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_edit_sales_agent_fragment, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = view;
    view7f0a008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClickFinish'");
    target.btnFinish = view;
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
    // The eye icon and the status text both call togglePinCode, so either one switches the PIN
    // display.
    view = Utils.findRequiredView(source, R.id.iv_hide_pin_code, "field 'ivEyePinCode' and method 'togglePinCode'");
    target.ivEyePinCode = Utils.castView(view, R.id.iv_hide_pin_code, "field 'ivEyePinCode'", ImageView.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePinCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_pin_code, "field 'tvStatusPinCode' and method 'togglePinCode'");
    target.tvStatusPinCode = Utils.castView(view, R.id.tv_status_pin_code, "field 'tvStatusPinCode'", TextView.class);
    view7f0a04ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePinCode();
      }
    });
    // llEmailAddress and llPinCode are only looked up and get no listener, so unbind only has to
    // clear their fields.
    target.llEmailAddress = Utils.findRequiredView(source, R.id.ll_email_address, "field 'llEmailAddress'");
    target.llPinCode = Utils.findRequiredView(source, R.id.ll_pincode, "field 'llPinCode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fragment's fields can still
    // be nulled once this object no longer refers to it; a second call throws.
    EditSaleAgentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSaleAgentAvatar = null;
    target.etEmailAddress = null;
    target.tvPinCode = null;
    target.tvName = null;
    target.ivRetakePhoto = null;
    target.btnSave = null;
    target.keyboardView = null;
    target.btnClear = null;
    target.btnCancel = null;
    target.btnFinish = null;
    target.ivEyePinCode = null;
    target.tvStatusPinCode = null;
    target.llEmailAddress = null;
    target.llPinCode = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment, so the views no
    // longer keep it reachable.
    view7f0a0221.setOnClickListener(null);
    view7f0a0221 = null;
    view7f0a021e.setOnClickListener(null);
    view7f0a021e = null;
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a01fe.setOnClickListener(null);
    view7f0a01fe = null;
    view7f0a008d.setOnClickListener(null);
    view7f0a008d = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a04ad.setOnClickListener(null);
    view7f0a04ad = null;
  }
}
