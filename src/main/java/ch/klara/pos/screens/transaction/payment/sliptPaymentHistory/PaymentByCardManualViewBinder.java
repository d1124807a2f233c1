/*
 * Renders a credit payment that has no transaction reference as a list row with its card label and
 * formatted amount. create inflates the row layout and wraps it in a ViewHolder whose constructor
 * binds its fields, bind fills those fields from one Payment, and accept tells the adapter whether
 * this binder handles an item.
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

class PaymentByCardManualViewBinder extends ItemBinder<Payment, PaymentByCardManualViewBinder.ViewHolder> {


    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup root) {
        final View view = inflater.inflate(R.layout.fragment_payment_split_card_manual_item, root, false);
        return new ViewHolder(view);
    }

    @Override
    public void bind(PaymentByCardManualViewBinder.ViewHolder holder, Payment payment, boolean bool) {
        // Without a card number the label is just the card type; otherwise, for example, type VISA
        // and number 1234 give VISA (1234).
        String name = payment.getCardNumber() == null
                ? payment.getCardType()
                : String.format("%s (%s)", payment.getCardType(), payment.getCardNumber());

        holder.tvPaymentAmount.setText(FormatCurrencyUtils.format(payment.getAmount()));
        holder.tvPaymentCardType.setText(name);
    }

    @Override
    public boolean accept(Object item) {
        Payment payment = (Payment) item;
        // TextUtils.isEmpty is true for both a null and an empty reference, so this accepts
        // exactly the credit payments that PaymentByCardViewBinder rejects; the item must be a
        // Payment or the cast throws.
        return PaymentType.CREDIT.getValue().equals(payment.getPaymentType()) &&
                TextUtils.isEmpty(payment.getTransactionRef());
    }

    public class ViewHolder extends ItemViewHolder<Payment> {

        @BindView(R.id.tv_payment_card_type)
        TextView tvPaymentCardType;

        @BindView(R.id.tv_payment_amount)
        TextView tvPaymentAmount;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
