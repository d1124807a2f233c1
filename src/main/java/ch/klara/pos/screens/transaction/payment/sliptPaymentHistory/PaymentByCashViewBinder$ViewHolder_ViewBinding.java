/*
 * Binds the cash payment row's single amount TextView onto the ViewHolder and clears it in unbind;
 * unbinding a second time throws because target is already null.
 */
package ch.klara.pos.screens.transaction.payment.sliptPaymentHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentByCashViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private PaymentByCashViewBinder.ViewHolder target;

    public PaymentByCashViewBinder$ViewHolder_ViewBinding(PaymentByCashViewBinder.ViewHolder target,
            View source) {
        this.target = target;

        // The lookup fails when the row layout lacks tv_payment_amount, so the layout and this id
        // must stay in step.
        target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentByCashViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentAmount = null;
    }
}
