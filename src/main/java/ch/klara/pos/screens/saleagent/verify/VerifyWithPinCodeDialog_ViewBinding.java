/*
 * Binds the dialog's annotated fields to views from its layout and wires the click handlers, then
 * undoes both on unbind. Each required lookup fails with a message naming the field if the id is
 * missing or the view has the wrong type. The four clickable views are also kept in their own
 * fields, so unbind can still detach their listeners after the target's fields are cleared.
 */
package ch.klara.pos.screens.saleagent.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.customviews.KeyboardPinCodeView;

public class VerifyWithPinCodeDialog_ViewBinding implements Unbinder {
  private VerifyWithPinCodeDialog target;

  private View statusPinCodeView;

  private View clearView;

  private View cancelView;

  private View eyePinCodeView;

  public VerifyWithPinCodeDialog_ViewBinding(VerifyWithPinCodeDialog target) {
    // With no explicit root, lookups search the dialog window's decor view, so the layout must
    // already be set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyWithPinCodeDialog_ViewBinding(final VerifyWithPinCodeDialog target, View source) {
    this.target = target;

    View view;
    target.tvPinCode = Utils.findRequiredViewAsType(source, R.id.et_pin_code_field, "field 'tvPinCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status_pin_code, "field 'tvStatusPinCode' and method 'togglePinCode'");
    target.tvStatusPinCode = Utils.castView(view, R.id.tv_status_pin_code, "field 'tvStatusPinCode'", TextView.class);
    statusPinCodeView = view;
    // A debouncing listener collapses rapid repeat taps into one call, so a quick double tap on
    // the status label toggles masking only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePinCode();
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_dialog_verify_pincode_error, "field 'tvError'", TextView.class);
    // The clear icon is bound only as a plain View, since onClearPinCode needs no widget type.
    view = Utils.findRequiredView(source, R.id.iv_login_clear, "field 'btnClear' and method 'onClearPinCode'");
    target.btnClear = view;
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPinCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_button_bar_secondary, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = view;
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.llInput = Utils.findRequiredView(source, R.id.ll_verify_pincode_input, "field 'llInput'");
    target.llPinCode = Utils.findRequiredView(source, R.id.ll_pincode, "field 'llPinCode'");
    target.pbLoading = Utils.findRequiredView(source, R.id.pb_dialog_verify_pincode, "field 'pbLoading'");
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardPinCodeView.class);
    // The eye icon and the status label both call togglePinCode, so tapping either one flips the
    // same isHidePassword state.
    view = Utils.findRequiredView(source, R.id.iv_hide_pin_code, "field 'ivEyePinCode' and method 'togglePinCode'");
    target.ivEyePinCode = Utils.castView(view, R.id.iv_hide_pin_code, "field 'ivEyePinCode'", ImageView.class);
    eyePinCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePinCode();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyWithPinCodeDialog target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPinCode = null;
    target.tvStatusPinCode = null;
    target.tvError = null;
    target.btnClear = null;
    target.btnCancel = null;
    target.llInput = null;
    target.llPinCode = null;
    target.pbLoading = null;
    target.keyboardView = null;
    target.ivEyePinCode = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // here; doing so drops the anonymous listeners' references to the dialog.
    statusPinCodeView.setOnClickListener(null);
    statusPinCodeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    eyePinCodeView.setOnClickListener(null);
    eyePinCodeView = null;
  }
}
