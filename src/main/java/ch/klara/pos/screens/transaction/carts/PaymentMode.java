/*
 * Five named payment modes, plain constants with no fields or behaviour.
 */
package ch.klara.pos.screens.transaction.carts;

public enum PaymentMode {

    TENDER,

    REDEEM,

    DISCOUNT,

    ORDER,
    RE_CREATE
}
