/*
 * BOTH covers a receipt meant for merchant and cardholder alike.
 */
package com.velneria.timapi.constants;

/**
 * Who a receipt or receipt item is meant for.
 */
public enum Recipient {
    MERCHANT,
    CARDHOLDER,
    BOTH
}
