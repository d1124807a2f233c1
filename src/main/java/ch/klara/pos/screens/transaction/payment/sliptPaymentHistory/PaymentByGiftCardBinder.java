/*
 * Renders a gift card payment as a row with its formatted amount and a card id. create inflates
 * the gift card row and returns a ButterKnife-bound ViewHolder, bind fills both fields from one
 * Payment, and accept picks payments whose type equals the GIFT_CARD value.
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
import ch.klara.pos.domain.common.utils.GiftCardUtils;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.utils.FormatCurrencyUtils;

class PaymentByGiftCardBinder extends ItemBinder<Payment, PaymentByGiftCardBinder.ViewHolder> {


    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup root) {
        final View view = inflater.inflate(R.layout.fragment_payment_split_gift_card_item, root, false);
        return new ViewHolder(view);
    }

    @Override
    public void bind(ViewHolder holder, Payment payment, boolean bool) {
        holder.tvPaymentAmount.setText(FormatCurrencyUtils.format(payment.getAmount()));
        // The stored gift card id is passed through GiftCardUtils.getGiftCardId before display
        // rather than shown as stored.
        holder.tvCardId.setText(GiftCardUtils.getGiftCardId(payment.getGiftCardId()));
    }

    @Override
    public boolean accept(Object item) {
        Payment payment = (Payment) item;
        // Type-only match: unlike the two card binders, no reference check applies, so every gift
        // card payment is accepted here.
        return PaymentType.GIFT_CARD.getValue().equals(payment.getPaymentType());
    }

    public class ViewHolder extends ItemViewHolder<Payment> {

        @BindView(R.id.tv_payment_amount)
        TextView tvPaymentAmount;
        @BindView(R.id.tv_payment_card_id)
        TextView tvCardId;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
