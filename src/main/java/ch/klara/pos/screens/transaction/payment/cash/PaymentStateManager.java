/*
 * Plain mutable holder for the payment screen's selection flags: whether a card is selected and
 * which type, whether the received-amount field is selected, and whether the due amount is
 * negative. setToPay derives the negative flag from an amount, and isNegativeCreditPaymentMode
 * combines it with card selection to choose the return flow.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class PaymentStateManager {
    private boolean isSelectCard;
    private String cardType;
    private boolean isSelectReceive;
    private boolean isToPayNegative;

    public PaymentStateManager() {

    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setSelectCard(boolean selectCard) {
        isSelectCard = selectCard;
    }

    public void setSelectReceive(boolean selectReceive) {
        isSelectReceive = selectReceive;
    }


    public void setToPayNegative(boolean toPayNegative) {
        isToPayNegative = toPayNegative;
    }

    public String getCardType() {
        return cardType;
    }

    public boolean isSelectCard() {
        return isSelectCard;
    }

    public boolean isSelectReceive() {
        return isSelectReceive;
    }

    public boolean isToPayNegative() {
        return isToPayNegative;
    }

    public void setToPay(BigDecimalWrapper toPayMoney) {
        // Strictly below zero: -5 gives true, while 0 gives false.
        isToPayNegative = toPayMoney.lt(BigDecimalWrapper.ZERO);
    }

    public boolean isNegativeCreditPaymentMode() {
        return isSelectCard && isToPayNegative;
    }


}
