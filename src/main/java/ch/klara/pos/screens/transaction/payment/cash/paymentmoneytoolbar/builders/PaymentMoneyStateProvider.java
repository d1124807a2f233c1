/*
 * Mutable holder of a PaymentMoneyState that answers which discount focus, if any, is active. The
 * state can be replaced at any time with the setter, and the checks read whatever value is
 * current.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders;

import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.PaymentMoneyState;

public class PaymentMoneyStateProvider implements PaymentMoneyStateBuilder {
    PaymentMoneyState paymentMoneyState;

    public PaymentMoneyStateProvider(PaymentMoneyState paymentMoneyState) {
        this.paymentMoneyState = paymentMoneyState;
    }

    public void setPaymentMoneyState(PaymentMoneyState paymentMoneyState) {
        this.paymentMoneyState = paymentMoneyState;
    }

    @Override
    public PaymentMoneyState getPaymentMoneyState() {
        return paymentMoneyState;
    }

    /**
     * True for either the absolute or the percentage discount focus; a null state returns false
     * here and in isFocusDiscountPercentState.
     */
    public boolean isStateDiscount(){
        return paymentMoneyState == PaymentMoneyState.FOCUSED_DISCOUNT_ABSOLUTE || paymentMoneyState == PaymentMoneyState.FOCUSED_DISCOUNT_PERCENTAGE;
    }

    public boolean isFocusDiscountPercentState(){
        return paymentMoneyState == PaymentMoneyState.FOCUSED_DISCOUNT_PERCENTAGE;
    }
}
