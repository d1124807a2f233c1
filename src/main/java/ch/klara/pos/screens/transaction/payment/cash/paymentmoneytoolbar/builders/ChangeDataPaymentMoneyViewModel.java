/*
 * Builds a ToPayModel from a PaymentModel's current to-pay and received amounts, deriving change
 * with the interface's default calculateChangeMoney. The model is read on every call, so later
 * changes to it show up in the next result.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.transaction.payment.cash.PaymentModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.ToPayModel;

public class ChangeDataPaymentMoneyViewModel implements IPaymentMoneyViewModel {
    private PaymentModel paymentModel;

    public ChangeDataPaymentMoneyViewModel(PaymentModel paymentModel) {
        this.paymentModel = paymentModel;
    }

    @Override
    public ToPayModel getToPayModel() {
        BigDecimalWrapper toPayMoney = paymentModel.getToPayMoney();
        BigDecimalWrapper receiveMoney = paymentModel.getReceiveMoney();
        // For example, to pay 12.50 and received 20.00 give change 7.50; received 10.00 gives
        // change 0.
        return new ToPayModel(toPayMoney, receiveMoney, calculateChangeMoney(toPayMoney, receiveMoney));
    }
}
