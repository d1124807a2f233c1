/*
 * Binds the referenced card payment row's ViewHolder: the constructor assigns the card type,
 * amount and reference TextViews from the inflated row, and unbind nulls all three.
 */
package ch.klara.pos.screens.transaction.payment.sliptPaymentHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentByCardViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private PaymentByCardViewBinder.ViewHolder target;

    public PaymentByCardViewBinder$ViewHolder_ViewBinding(PaymentByCardViewBinder.ViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field description when the id is missing
        // from the row layout, so ids here and in the layout must stay in step.
        target.tvPaymentCardType = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_type, "field 'tvPaymentCardType'", TextView.class);
        target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
        target.tvRefNumber = Utils.findRequiredViewAsType(source, R.id.tv_payment_transaction_ref_number, "field 'tvRefNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentByCardViewBinder.ViewHolder target = this.target;
        // target is cleared before the fields, so calling unbind twice throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentCardType = null;
        target.tvPaymentAmount = null;
        target.tvRefNumber = null;
    }
}
