/*
 * Binds the gift card row's amount and card id TextViews onto its ViewHolder and releases them in
 * unbind, which throws if called after the bindings were already cleared.
 */
package ch.klara.pos.screens.transaction.payment.sliptPaymentHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentByGiftCardBinder$ViewHolder_ViewBinding implements Unbinder {
    private PaymentByGiftCardBinder.ViewHolder target;

    public PaymentByGiftCardBinder$ViewHolder_ViewBinding(PaymentByGiftCardBinder.ViewHolder target,
            View source) {
        this.target = target;

        target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
        // Each required lookup fails when its id is missing from the gift card row layout, so
        // renaming an id here means renaming it in the layout too.
        target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_id, "field 'tvCardId'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentByGiftCardBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentAmount = null;
        target.tvCardId = null;
    }
}
