/*
 * Immutable pair of brand and card, each stored as given with no null check.
 */
package com.velneria.timapi.protocol.saferpay;

/**
 * Saferpay: the means a payment was made with (brand and card; either may be null).
 */
public class PaymentMeans {
    private final Brand brand;
    private final Card card;

    public PaymentMeans(Brand brand, Card card) {
        this.brand = brand;
        this.card = card;
    }

    public Brand getBrand() {
        return brand;
    }

    public Card getCard() {
        return card;
    }
}
