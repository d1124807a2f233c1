/*
 * Customer.setCorrespondence copies any constant except UNKNOWN by name into correspondenceString.
 */
package ch.klara.pos.domain.model;

/**
 * How the customer wants to be contacted; read by constant name from the stored string.
 */
public enum Correspondence {
    MAIL, EMAIL, UNKNOWN
}
