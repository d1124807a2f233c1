/*
 * Fills the annotated view fields of PaymentCompletedReceiptsView by looking up each id in a
 * source view, and clears them again on unbind. The one-argument constructor uses the target
 * itself as the source, which fits a view whose layout is inflated into itself. Each lookup is
 * required and typed, so a missing id or a view of another class fails at bind time with the
 * quoted field name in the message.
 */
package ch.klara.pos.screens.paymentcompleted.printreceipt;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.commonview.CustomProgressButton;

public class PaymentCompletedReceiptsView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null so that a second unbind can be detected.
   */
  private PaymentCompletedReceiptsView target;

  public PaymentCompletedReceiptsView_ViewBinding(PaymentCompletedReceiptsView target) {
    this(target, target);
  }

  public PaymentCompletedReceiptsView_ViewBinding(PaymentCompletedReceiptsView target, View source) {
    this.target = target;

    target.tvDialogPaymentCompletedMsgThankPurchase = Utils.findRequiredViewAsType(source, R.id.tv_payment_completed_msg_thank_purchase, "field 'tvDialogPaymentCompletedMsgThankPurchase'", TextView.class);
    target.cardViewBoxCustomer = Utils.findRequiredViewAsType(source, R.id.cvb_payment_completed_customer, "field 'cardViewBoxCustomer'", CardView.class);
    target.tvDialogPaymentCompletedCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_payment_completed_customer_name, "field 'tvDialogPaymentCompletedCustomerName'", TextView.class);
    target.btnPrintMerchant = Utils.findRequiredViewAsType(source, R.id.btn_payment_completed_print_merchant, "field 'btnPrintMerchant'", CustomProgressButton.class);
    target.btnPrintReceipt = Utils.findRequiredViewAsType(source, R.id.btn_payment_completed_print_receipt, "field 'btnPrintReceipt'", CustomProgressButton.class);
    target.btnPrintGiftcard = Utils.findRequiredViewAsType(source, R.id.btn_payment_completed_print_giftcard, "field 'btnPrintGiftcard'", CustomProgressButton.class);
    target.btnSendMail = Utils.findRequiredViewAsType(source, R.id.btn_payment_completed_send_email, "field 'btnSendMail'", CustomProgressButton.class);
    target.tvSignatureRequiredMessage = Utils.findRequiredViewAsType(source, R.id.tv_payment_completed_signature_required_message, "field 'tvSignatureRequiredMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentCompletedReceiptsView target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the view drops its references to child views; the view's methods
    // that use these fields must not run afterwards.
    target.tvDialogPaymentCompletedMsgThankPurchase = null;
    target.cardViewBoxCustomer = null;
    target.tvDialogPaymentCompletedCustomerName = null;
    target.btnPrintMerchant = null;
    target.btnPrintReceipt = null;
    target.btnPrintGiftcard = null;
    target.btnSendMail = null;
    target.tvSignatureRequiredMessage = null;
  }
}
