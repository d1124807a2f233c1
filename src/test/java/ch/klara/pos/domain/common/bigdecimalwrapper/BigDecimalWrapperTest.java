/*
 * Pins down the BigDecimalWrapper behaviour the cart amounts depend on: conversion from doubles
 * and strings, division scale, the rounding variants, and comparison against equality. Every
 * result is checked through toPlainString, so a wrong scale fails as surely as a wrong value; the
 * tests share no state.
 */
package ch.klara.pos.domain.common.bigdecimalwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

/**
 * The money rules the cart calculator rests on: exact decimal conversion, division scale and
 * rounding, and comparisons that ignore scale.
 */
public class BigDecimalWrapperTest {

    @Test
    public void doublesConvertToTheirShortDecimalForm() {
        // These expected strings hold only if a double goes in through its shortest decimal form,
        // as BigDecimal.valueOf gives it; new BigDecimal(0.1) would give a long binary expansion,
        // and 0.1 + 0.2 would not be exactly 0.3.
        assertEquals("0.1", BigDecimalWrapper.from(0.1).toPlainString());
        assertEquals("0.3", BigDecimalWrapper.from(0.1).plus(0.2).toPlainString());
        assertEquals("19.95", BigDecimalWrapper.from("19.95").toPlainString());
    }

    @Test
    public void divisionKeepsEightDecimalsRoundedHalfUp() {
        // Without an explicit scale, division keeps eight places: 100 / 300 is 0.333333333..., cut
        // to 0.33333333, while 2 / 3 is 0.666666666... and rounds half up at the ninth digit to
        // 0.66666667.
        assertEquals("0.33333333", BigDecimalWrapper.ONE_HUNDRED.div(BigDecimal.valueOf(300)).toPlainString());
        assertEquals("0.66666667", BigDecimalWrapper.from(2.0).div(3.0).toPlainString());
        // The three-argument overload replaces both defaults: 1 / 3 at two places with UP gives
        // 0.34 where HALF_UP would give 0.33.
        assertEquals("0.34", BigDecimalWrapper.from(1.0).div(BigDecimal.valueOf(3), 2, RoundingMode.UP).toPlainString());
    }

    @Test
    public void roundingModes() {
        // As a double, 1.005 lies slightly below 1.005, yet it still rounds to 1.01, which again
        // depends on the short decimal conversion.
        assertEquals("1.01", BigDecimalWrapper.from(1.005).round2DecimalHalfUp().toPlainString());
        // format2DecimalUp rounds away from zero, so -1.001 grows in magnitude to -1.01.
        assertEquals("-1.01", BigDecimalWrapper.from(-1.001).format2DecimalUp().toPlainString());
        // A tie goes up, and the result has scale zero.
        assertEquals("3", BigDecimalWrapper.from(2.5).round().toPlainString());
        // roundDown cuts toward zero, so for a negative value it gives the same -2 as ceil.
        assertEquals("-2", BigDecimalWrapper.from(-2.9).roundDown().toPlainString());
        assertEquals("-2", BigDecimalWrapper.from(-2.9).ceil().toPlainString());
    }

    @Test
    public void comparisonsIgnoreScaleButEqualsDoesNot() {
        BigDecimalWrapper one = BigDecimalWrapper.from("1.0");
        BigDecimalWrapper oneWithTwoDecimals = BigDecimalWrapper.from("1.00");
        // eq compares values only, so 1.0 and 1.00 match, and the double overload works the same
        // way.
        assertTrue(one.eq(oneWithTwoDecimals));
        assertTrue(one.eq(1.0));
        assertTrue(one.gteq(oneWithTwoDecimals) && one.lteq(oneWithTwoDecimals));
        assertFalse(one.gt(1.0) || one.lt(1.0));
        // equals also weighs scale, as BigDecimal.equals does, so equal amounts at different
        // scales differ here.
        assertNotEquals(one, oneWithTwoDecimals);
    }

    @Test
    public void operationsReturnNewWrappersAndLeaveOperandsUnchanged() {
        BigDecimalWrapper price = BigDecimalWrapper.from("10.00");
        // 10.00 x 3 keeps scale two (30.00), and subtracting 1.0 keeps the larger scale, giving
        // 29.00.
        BigDecimalWrapper total = price.multiply(BigDecimal.valueOf(3)).minus(BigDecimalWrapper.from(1.0));
        assertEquals("29.00", total.toPlainString());
        assertEquals("10.00", price.toPlainString());
        // Both ZERO and the no-argument constructor print at scale zero.
        assertEquals("0", BigDecimalWrapper.ZERO.toPlainString());
        assertEquals("0", new BigDecimalWrapper().toPlainString());
    }
}
