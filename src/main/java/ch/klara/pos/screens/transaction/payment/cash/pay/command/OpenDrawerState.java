/*
 * Visitor applied while the cash drawer is being opened: it disables header actions and the
 * payment panel and switches the cart list to drawer mode. CancelDrawerState reverses the first
 * two.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.command;

import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;

public class OpenDrawerState implements Visitor {
    @Override
    public void update(HeaderFragment headerFragment) {
       headerFragment.disableAllAction();
    }

    @Override
    public void update(PaymentFragment paymentFragment) {
        paymentFragment.disable();
    }

    @Override
    public void update(CartsFragment cartsFragment) {
        cartsFragment.toDrawerMode();
    }
}
