/*
 * Immutable pair of value text and currency code; the value stays a string, so nothing is parsed
 * here.
 */
package com.velneria.timapi.protocol.saferpay;

/**
 * Saferpay: an amount as value in minor units (text) and ISO currency code.
 */
public class Amount {
    private final String value;
    private final String currencyCode;

    public Amount(String value, String currencyCode) {
        this.value = value;
        this.currencyCode = currencyCode;
    }

    public String getValue() {
        return value;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
