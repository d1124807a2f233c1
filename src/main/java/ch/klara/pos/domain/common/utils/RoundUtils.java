/*
 * Rounds BigDecimalWrapper amounts to fixed steps by scaling up, rounding or taking the ceiling,
 * then scaling back down.
 */
package ch.klara.pos.domain.common.utils;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class RoundUtils {


    public static final int HUNDRED = 100;
    public static final int TWENTY = 20;

    public static final int TEN_THOUSAND = 10000;

    private RoundUtils() {
    }

    public static BigDecimalWrapper roundVat(BigDecimalWrapper d1) {
        return d1.multiply(HUNDRED).round().div(HUNDRED);
    }

    public static BigDecimalWrapper roundVatCorrectRounding(BigDecimalWrapper d1) {
        // Scaling by 20 gives 0.05 steps when round yields a whole number, e.g. 1.03 becomes 20.6,
        // rounds to 21 and returns 1.05.
        return d1.multiply(TWENTY).round().div(TWENTY);
    }

    public static BigDecimalWrapper roundPrice(BigDecimalWrapper d2) {
        return d2.multiply(TWENTY).round().div(TWENTY);
    }

    public static BigDecimalWrapper roundUpPrice(BigDecimalWrapper d2) {
        return d2.multiply(TWENTY).ceil().div(TWENTY);
    }

    public static BigDecimalWrapper roundDiscountPercentage(BigDecimalWrapper d2) {
        // A ceiling at 10000 keeps four decimals and rounds upward, e.g. 0.12341 becomes 0.1235.
        return d2.multiply(TEN_THOUSAND).ceil().div(TEN_THOUSAND);
    }
}
