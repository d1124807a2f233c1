/*
 * Immutable money value, kept as a long in minor units together with its currency; the currency's
 * exponent converts between minor and major units in both directions.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.Currency;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount in minor units of its currency (e.g. 1250 CHF = 12.50 CHF).
 */
public class Amount {
    private final long value;
    private final Currency currency;

    public Amount(long value, Currency currency) {
        this.value = value;
        this.currency = currency;
    }

    /**
     * @param decimalValue Amount in major units (e.g. 12.5); rounded half-up to the currency's
     *                     decimal places.
     */
    public Amount(double decimalValue, Currency currency) {
        // For example, 12.345 with exponent 2: valueOf gives 12.345, HALF_UP rounds it to 12.35,
        // and moving the point gives 1235. longValueExact throws ArithmeticException if the result
        // does not fit a long.
        this(BigDecimal.valueOf(decimalValue).setScale(currency.exponent, RoundingMode.HALF_UP)
                .movePointRight(currency.exponent).longValueExact(), currency);
    }

    /**
     * @return Value in minor units.
     */
    public long getValue() {
        return value;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * @return Value in major units, e.g. 12.50 for 1250 with exponent 2.
     */
    public BigDecimal getDecimalValue() {
        return BigDecimal.valueOf(value, currency.exponent);
    }

    @Override
    public String toString() {
        return getDecimalValue().toPlainString() + " " + currency.code;
    }
}
