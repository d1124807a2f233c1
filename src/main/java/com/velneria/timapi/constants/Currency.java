/*
 * Lookup table of supported currencies. The exponent gives the minor-unit scale, so value 1050
 * with exponent 2 means 10.50.
 */
package com.velneria.timapi.constants;

/**
 * Currencies with their ISO 4217 code and number of decimal places (exponent).
 */
public enum Currency {
    CHF("CHF", 2),
    EUR("EUR", 2),
    USD("USD", 2),
    GBP("GBP", 2);

    public final String code;
    public final int exponent;

    Currency(String code, int exponent) {
        this.code = code;
        this.exponent = exponent;
    }

    /**
     * @throws IllegalArgumentException for a code this enum does not hold.
     */
    public static Currency withCode(String code) {
        for (Currency currency : values()) {
            // The match ignores case, so "chf" finds CHF; a null code matches nothing and ends in
            // the exception.
            if (currency.code.equalsIgnoreCase(code)) return currency;
        }
        throw new IllegalArgumentException("Unknown currency code: " + code);
    }
}
