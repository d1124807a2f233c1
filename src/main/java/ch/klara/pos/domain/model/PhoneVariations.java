/*
 * Phone.variation starts as MOBILE, the first constant here.
 */
package ch.klara.pos.domain.model;

/**
 * Kind of a phone number; read by constant name from the stored string.
 */
public enum PhoneVariations {
    MOBILE, OFFICE, PRIVATE, UNKNOWN
}
