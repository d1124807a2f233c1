/*
 * Visitor that restores the screens after a drawer opening is abandoned: header actions are
 * enabled again and the payment panel's tender buttons are reset and enabled. The cart list is
 * left unchanged.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.command;

import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;

public class CancelDrawerState implements Visitor {
    @Override
    public void update(HeaderFragment headerFragment) {
       headerFragment.enableAllAction();
    }

    @Override
    public void update(PaymentFragment paymentFragment) {
        paymentFragment.resetTenderButtonState();
        paymentFragment.enable();
    }

    @Override
    public void update(CartsFragment cartsFragment) {

    }
}
