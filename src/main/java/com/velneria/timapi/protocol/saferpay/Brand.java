/*
 * Immutable wrapper around a single brand name, stored as given.
 */
package com.velneria.timapi.protocol.saferpay;

/**
 * Saferpay: card brand of a payment means.
 */
public class Brand {
    private final String name;

    public Brand(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
