/*
 * Contract for a payment method: proceedPayment takes the amount due and the amount handed over,
 * and results come back through CashPaymentCallback, either as a recorded Payment or as a Visitor
 * that updates screens.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.Visitor;

public interface PayState {
    void proceedPayment(BigDecimalWrapper toPay, BigDecimalWrapper receive);

    void setPaymentCallback(CashPaymentCallback callback);

    interface CashPaymentCallback {
        void onPaidSuccess(Payment payment);
        void updateView(Visitor visitor);
    }
}
