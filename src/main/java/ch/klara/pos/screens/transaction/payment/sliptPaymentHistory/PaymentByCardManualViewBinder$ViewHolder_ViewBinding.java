/*
 * Binds and releases the two TextViews of the manual-card payment row's ViewHolder: the
 * constructor looks up each required id in the inflated row and assigns it to the holder's fields,
 * and unbind clears them again.
 */
package ch.klara.pos.screens.transaction.payment.sliptPaymentHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentByCardManualViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private PaymentByCardManualViewBinder.ViewHolder target;

    public PaymentByCardManualViewBinder$ViewHolder_ViewBinding(PaymentByCardManualViewBinder.ViewHolder target,
            View source) {
        this.target = target;

        target.tvPaymentCardType = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_type, "field 'tvPaymentCardType'", TextView.class);
        target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentByCardManualViewBinder.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentCardType = null;
        target.tvPaymentAmount = null;
    }
}
