/*
 * Three input modes: DISCOUNT_PERCENTAGE, DISCOUNT_ABSOLUTE and RECEIVE.
 */
package ch.klara.pos.screens.transaction.payment.model;

public enum SelectInputState {
    DISCOUNT_PERCENTAGE, DISCOUNT_ABSOLUTE, RECEIVE
}
