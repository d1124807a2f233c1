/*
 * Double-dispatch interface passed through CashPaymentCallback.updateView: each overload receives
 * one screen component. Every overload defaults to doing nothing, so a state overrides only the
 * screens it changes.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.command;

import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;

public interface Visitor {
    default void update(CartsFragment cartsFragment) {
    }

    default void update(HeaderFragment headerFragment) {
    }

    default void update(PaymentFragment paymentFragment) {
    }

    default void update(TransactionActivity activity) {

    }
}
