/*
 * Extends Amount, so the value and currency keep its minor-unit rules, and adds eight fields that
 * the constructor stores without checks; the getters return them unchanged.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.Currency;

/**
 * Amount after dynamic currency conversion, with the conversion rate and markup (each a value
 * and a decimal exponent) and their regulated variants where the terminal reports them.
 */
public class AmountDcc extends Amount {
    /**
     * Rate and markup are primitives and always have a value; their regulated variants are boxed,
     * so null can mean the terminal reported none.
     */
    private final long rate;
    private final int rateExponent;
    private final Long rateRegulated;
    private final Integer rateExponentRegulated;
    private final long markup;
    private final int markupExponent;
    private final Long markupRegulated;
    private final Integer markupExponentRegulated;

    /**
     * All ten parameters are positional, and several share a type (long, Long, int, Integer), so
     * swapped arguments still compile; check the order against the fields.
     */
    public AmountDcc(long value, Currency currency, long rate, int rateExponent,
                     Long rateRegulated, Integer rateExponentRegulated,
                     long markup, int markupExponent,
                     Long markupRegulated, Integer markupExponentRegulated) {
        super(value, currency);
        this.rate = rate;
        this.rateExponent = rateExponent;
        this.rateRegulated = rateRegulated;
        this.rateExponentRegulated = rateExponentRegulated;
        this.markup = markup;
        this.markupExponent = markupExponent;
        this.markupRegulated = markupRegulated;
        this.markupExponentRegulated = markupExponentRegulated;
    }

    public long getRate() { return rate; }

    public int getRateExponent() { return rateExponent; }

    public Long getRateRegulated() { return rateRegulated; }

    public Integer getRateExponentRegulated() { return rateExponentRegulated; }

    public long getMarkup() { return markup; }

    public int getMarkupExponent() { return markupExponent; }

    public Long getMarkupRegulated() { return markupRegulated; }

    public Integer getMarkupExponentRegulated() { return markupExponentRegulated; }
}
