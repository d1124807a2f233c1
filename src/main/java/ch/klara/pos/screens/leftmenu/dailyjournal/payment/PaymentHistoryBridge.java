/*
 * Turns a list of payments and a total into display-ready values for the payment history dialog.
 * Instances are made through Lombok's builder. Each payment becomes a PaymentHistoryViewModel with
 * a formatted amount suffixed by "CHF", a text that depends on its type, and a drawable chosen by
 * its type. The total is stored as given and gets the currency suffix only when it is read.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.payment;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.utils.GiftCardUtils;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;

@Builder
public class PaymentHistoryBridge {

    private List<PaymentWithEnum> payments;
    private String total;

    /**
     * Builds a new list on each call. It returns ArrayList so the caller can put it in a Bundle as
     * a Serializable. payments must be set, since the loop iterates it directly.
     */
    public ArrayList<PaymentHistoryViewModel> getPayments() {
        ArrayList<PaymentHistoryViewModel> paymentHistoryViewModels = new ArrayList<>();
        for (PaymentWithEnum paymentWithEnum : payments) {
            PaymentHistoryViewModel viewModel = PaymentHistoryViewModel.builder()
                    .amount(String.format("%s CHF", FormatCurrencyUtils.format(paymentWithEnum.getAmount())))
                    .content(getContent(paymentWithEnum))
                    .cardType(paymentWithEnum.getCardType())
                    .paymentTypeImageResource(getImageResource(paymentWithEnum.getPaymentTypeAsEnum())).build();
            paymentHistoryViewModels.add(viewModel);
        }
        return paymentHistoryViewModels;
    }

    /**
     * Credit payments show the card type, and gift cards show the id as returned by GiftCardUtils;
     * cash and any other type show an empty string.
     */
    private String getContent(PaymentWithEnum paymentWithEnum) {
        switch (paymentWithEnum.getPaymentTypeAsEnum()) {
            case CREDIT:
                return paymentWithEnum.getCardType();
            case GIFT_CARD:
                return GiftCardUtils.getGiftCardId(paymentWithEnum.getGiftCardId());
            case CASH:
            default:
                return "";
        }
    }

    /**
     * Any type that is neither CASH nor CREDIT, including GIFT_CARD, falls through to the gift
     * icon.
     */
    private int getImageResource(PaymentType paymentType) {
        if (PaymentType.CASH == paymentType) {
            return R.drawable.ic_accounting_coins_bill;
        } else if (PaymentType.CREDIT == paymentType) {
            return R.drawable.ic_credit_card_1;
        } else {
            return R.drawable.ic_products_give_gift_1_bold;
        }
    }

    /**
     * Appends the currency without formatting the number, unlike the per-payment amounts, so total
     * should already be formatted; "12.50" becomes "12.50 CHF".
     */
    public String getTotal() {
        return String.format("%s CHF", total);
    }
}
