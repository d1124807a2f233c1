/*
 * Extends the base binding for the credit-card dialog. The superclass binds the shared views and
 * the cancel click first, then this class fills the subclass's own fields: the loading view, and
 * the cancel button as a TextView. unbind clears the subclass fields first, then the superclass's.
 */
package ch.klara.pos.screens.paymentcompletion;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentCompletionCreditDialog_ViewBinding extends BasePaymentCompletionDialog_ViewBinding {
  private PaymentCompletionCreditDialog target;

  public PaymentCompletionCreditDialog_ViewBinding(PaymentCompletionCreditDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCompletionCreditDialog_ViewBinding(PaymentCompletionCreditDialog target,
      View source) {
    // super runs first, so the cancel button already has its click listener when it is also stored
    // as btnCancel.
    super(target, source);

    this.target = target;

    // The subclass declares its own field with this name, hiding the base one, so both fields are
    // set to the same view.
    target.pbDialogPaymentCompletionLoading = Utils.findRequiredView(source, R.id.pb_dialog_payment_completion_loading_card, "field 'pbDialogPaymentCompletionLoading'");
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_payment_completion_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentCompletionCreditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbDialogPaymentCompletionLoading = null;
    target.btnCancel = null;

    super.unbind();
  }
}
