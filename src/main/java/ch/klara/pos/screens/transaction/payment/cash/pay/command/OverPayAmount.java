/*
 * Visitor sent by PayByCreditManual when the received amount is larger than the amount due. Only
 * the payment panel reacts, by showing its over-credit error; the header and cart list are
 * untouched.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.command;

import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;

public class OverPayAmount implements Visitor {
    @Override
    public void update(HeaderFragment headerFragment) {

    }

    @Override
    public void update(PaymentFragment paymentFragment) {
        paymentFragment.showOverCreditReceiveMoneyError();
    }

    @Override
    public void update(CartsFragment cartsFragment) {

    }
}
