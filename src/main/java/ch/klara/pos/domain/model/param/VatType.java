/*
 * CartItem.getVatType gives EXCL only for an article VAT marked as excluded.
 */
package ch.klara.pos.domain.model.param;

/**
 * Whether a price includes VAT (INCL) or VAT comes on top of it (EXCL); stored by constant name.
 */
public enum VatType {
    INCL, EXCL
}
