/*
 * Immutable card details. Expiry year and month are primitive ints and cannot be null, unlike the
 * masked number, which is kept as given.
 */
package com.velneria.timapi.protocol.saferpay;

/**
 * Saferpay: card of a payment means, with masked number and expiry year and month.
 */
public class Card {
    private final String maskedNumber;
    private final int expYear;
    private final int expMonth;

    public Card(String maskedNumber, int expYear, int expMonth) {
        this.maskedNumber = maskedNumber;
        this.expYear = expYear;
        this.expMonth = expMonth;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public int getExpYear() {
        return expYear;
    }

    public int getExpMonth() {
        return expMonth;
    }
}
