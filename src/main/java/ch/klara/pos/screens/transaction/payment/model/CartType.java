/*
 * The two cart kinds, SALE and ALL_RETURN, that CartInfo.getCartType reports.
 */
package ch.klara.pos.screens.transaction.payment.model;

public enum CartType {
    SALE,
    ALL_RETURN
}
