/*
 * Wires a PaymentCompletedDialog to its layout: the constructor finds each required view under the
 * given root, stores it in the dialog's fields and hooks the finish button to the dialog's
 * onClickFinish, while unbind undoes all of it. The constructor must run before the dialog reads
 * those fields, and unbind may run only once.
 */
package ch.klara.pos.screens.paymentcompleted;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentCompletedDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. Unbind sets it to null, which is how a second unbind is detected.
   */
  private PaymentCompletedDialog target;

  /**
   * Finish button, kept so unbind can remove its click listener.
   */
  private View view7f0a00c3;

  public PaymentCompletedDialog_ViewBinding(final PaymentCompletedDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in the message, so a layout change fails here rather than later as a null
    // field.
    target.tvHeaderDialogPaymentCompletedCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_header_dialog_payment_completed_customer_name, "field 'tvHeaderDialogPaymentCompletedCustomerName'", TextView.class);
    target.ivHeaderDialogPaymentCompletedCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_header_dialog_payment_completed_customer_avatar, "field 'ivHeaderDialogPaymentCompletedCustomerAvatar'", ImageView.class);
    target.ivHeaderDialogPaymentCompletedIcWifi = Utils.findRequiredViewAsType(source, R.id.iv_header_dialog_payment_completed_ic_wifi, "field 'ivHeaderDialogPaymentCompletedIcWifi'", ImageView.class);
    target.ivHeaderDialogPaymentCompletedSaleAgentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_header_dialog_payment_completed_sale_agent_avatar, "field 'ivHeaderDialogPaymentCompletedSaleAgentAvatar'", ImageView.class);
    target.viewTestModeIndicator = Utils.findRequiredView(source, R.id.view_test_mode_indicator, "field 'viewTestModeIndicator'");
    target.viewBreakLine = Utils.findRequiredView(source, R.id.view_break_line, "field 'viewBreakLine'");
    target.viewPrintReceipts = Utils.findRequiredViewAsType(source, R.id.fl_print_receipts, "field 'viewPrintReceipts'", FrameLayout.class);
    target.restockLayout = Utils.findRequiredViewAsType(source, R.id.fl_restock, "field 'restockLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_payment_completed_finish, "method 'onClickFinish'");
    view7f0a00c3 = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so a
    // quick double tap does not run onClickFinish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentCompletedDialog target = this.target;
    // Because target is cleared before the fields, a repeated call fails here instead of touching
    // the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderDialogPaymentCompletedCustomerName = null;
    target.ivHeaderDialogPaymentCompletedCustomerAvatar = null;
    target.ivHeaderDialogPaymentCompletedIcWifi = null;
    target.ivHeaderDialogPaymentCompletedSaleAgentAvatar = null;
    target.viewTestModeIndicator = null;
    target.viewBreakLine = null;
    target.viewPrintReceipts = null;
    target.restockLayout = null;

    // Removing the listener stops a late tap from calling into the released dialog.
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
  }
}
