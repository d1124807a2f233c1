/*
 * Generic single-method callback that performs an action on a value of type T.
 */
package ch.klara.pos.screens.transaction.payment.cash.payment;

public interface PaymentAction<T> {
    void doAction(T t);
}
