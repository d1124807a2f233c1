/*
 * Discount kind carried next to discountValue in the cart, sale and history models.
 */
package ch.klara.pos.domain.model;

/**
 * A discount is an amount (ABSOLUTE) or a percentage; stored by constant name.
 */
public enum DiscountType {
    ABSOLUTE, PERCENTAGE, UNKNOWN
}
