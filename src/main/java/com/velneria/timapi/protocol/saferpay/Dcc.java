/*
 * Immutable wrapper holding only the payer's amount, an Amount from this package.
 */
package com.velneria.timapi.protocol.saferpay;

/**
 * Saferpay: dynamic currency conversion, the amount the payer pays in his currency.
 */
public class Dcc {
    private final Amount payerAmount;

    public Dcc(Amount payerAmount) {
        this.payerAmount = payerAmount;
    }

    public Amount getPayerAmount() {
        return payerAmount;
    }
}
