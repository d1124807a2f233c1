/*
 * Contract for checking phone-number and email strings for validity.
 */
package ch.klara.pos.domain.lib;

public interface Validation {
    boolean validPhoneNumber(String phoneNumber);
    boolean validEmail(String email);
}
