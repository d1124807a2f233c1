/*
 * Contract for anything that can report a current PaymentMoneyState.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders;

import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.PaymentMoneyState;

public interface PaymentMoneyStateBuilder {
    PaymentMoneyState getPaymentMoneyState();
}
