/*
 * Customer.setGender copies any constant except UNKNOWN by name into genderString.
 */
package ch.klara.pos.domain.model;

/**
 * Read by constant name from the stored sex string.
 */
public enum Gender {
    MALE, FEMALE, UNKNOWN
}
