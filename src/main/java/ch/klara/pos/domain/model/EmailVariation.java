/*
 * Email.variation starts as PRIVATE, the first constant here.
 */
package ch.klara.pos.domain.model;

/**
 * Kind of an e-mail address; read by constant name from the stored string.
 */
public enum EmailVariation {
    PRIVATE, UNKNOWN
}
