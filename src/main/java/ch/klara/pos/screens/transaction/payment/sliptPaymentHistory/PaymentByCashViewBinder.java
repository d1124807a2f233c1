/*
 * Renders a cash payment as a row containing only its formatted amount. create inflates the cash
 * row layout into a ViewHolder that binds its one field, bind writes the amount, and accept claims
 * payments whose type equals the CASH value.
 */
package ch.klara.pos.screens.transaction.payment.sliptPaymentHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.utils.FormatCurrencyUtils;

class PaymentByCashViewBinder extends ItemBinder<Payment, PaymentByCashViewBinder.ViewHolder> {


    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup root) {
        final View view = inflater.inflate(R.layout.fragment_payment_split_cash_item, root, false);
        return new ViewHolder(view);
    }

    @Override
    public void bind(ViewHolder holder, Payment payment, boolean bool) {
        holder.tvPaymentAmount.setText(FormatCurrencyUtils.format(payment.getAmount()));
    }

    @Override
    public boolean accept(Object item) {
        Payment payment = (Payment) item;
        // Comparing from the constant side keeps a null payment type from throwing; such a payment
        // is simply not accepted here. The item itself must still be a Payment for the cast.
        return PaymentType.CASH.getValue().equals(payment.getPaymentType());
    }

    public class ViewHolder extends ItemViewHolder<Payment> {

        @BindView(R.id.tv_payment_amount)
        TextView tvPaymentAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
