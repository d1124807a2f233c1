/*
 * Renders a credit payment that carries a transaction reference as a row with card label, amount
 * and reference number. create inflates the row and builds a ButterKnife-bound ViewHolder; bind
 * copies one Payment's values into it; accept decides whether a list item belongs to this binder.
 */
package ch.klara.pos.screens.transaction.payment.sliptPaymentHistory;

import android.text.TextUtils;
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

class PaymentByCardViewBinder extends ItemBinder<Payment, PaymentByCardViewBinder.ViewHolder> {


    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup root) {
        final View view = inflater.inflate(R.layout.fragment_payment_split_card_item, root, false);
        return new ViewHolder(view);
    }

    @Override
    public void bind(ViewHolder holder, Payment payment, boolean bool) {
        // Same label rule as the manual binder: card type alone when the card number is null, else
        // the type followed by the number in brackets, e.g. MASTERCARD (5678).
        String name = payment.getCardNumber() == null
                ? payment.getCardType()
                : String.format("%s (%s)", payment.getCardType(), payment.getCardNumber());

        holder.tvPaymentAmount.setText(FormatCurrencyUtils.format(payment.getAmount()));
        holder.tvRefNumber.setText(payment.getTransactionRef());
        holder.tvPaymentCardType.setText(name);
    }

    @Override
    public boolean accept(Object item) {
        Payment payment = (Payment) item;
        // Requires a non-empty reference; a credit payment whose reference is null or empty falls
        // to PaymentByCardManualViewBinder instead.
        return PaymentType.CREDIT.getValue().equals(payment.getPaymentType()) &&
                !TextUtils.isEmpty(payment.getTransactionRef());
    }

    public class ViewHolder extends ItemViewHolder<Payment> {

        @BindView(R.id.tv_payment_card_type)
        TextView tvPaymentCardType;

        @BindView(R.id.tv_payment_transaction_ref_number)
        TextView tvRefNumber;

        @BindView(R.id.tv_payment_amount)
        TextView tvPaymentAmount;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
