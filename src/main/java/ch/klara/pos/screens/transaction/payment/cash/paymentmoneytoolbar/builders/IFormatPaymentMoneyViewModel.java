/*
 * Contract for presenting payment amounts: six getters return display-ready strings and two return
 * raw amounts grouped as ToPayModel and DiscountModel.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders;

import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.DiscountModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.ToPayModel;

public interface IFormatPaymentMoneyViewModel {
    String getTotal();

    String getDiscountPercentage();

    String getDiscountAbsolute();

    String getToPay();

    String getReceived();

    String getChange();

    ToPayModel getToPayModel();

    DiscountModel getDiscountModel();
}
