/*
 * The four fields a gift card list can be sorted by; DATE is GiftCardSortStrategy's default.
 */
package ch.klara.pos.domain.interactor.giftcard;

public enum GiftCardSortField {
    GIFTCARD,
    CUSTOMER,
    DATE,
    AMOUNT
}
