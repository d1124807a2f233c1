/*
 * Contract for supplying a ToPayModel, with a shared default method that computes change for
 * implementations.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.ToPayModel;

public interface IPaymentMoneyViewModel {

    ToPayModel getToPayModel();

    /**
     * Change is received minus to-pay, floored at zero: 20 − 12.50 gives 7.50, 10 − 12.50 gives 0.
     */
    default BigDecimalWrapper calculateChangeMoney(final BigDecimalWrapper toPayMoney, final BigDecimalWrapper receiveMoney) {
        return receiveMoney.minus(toPayMoney).max(BigDecimalWrapper.ZERO);
    }
}
