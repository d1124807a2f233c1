/*
 * Provides static helpers for numeric-keypad money entry and for formatting amounts as two-decimal
 * strings. addValue appends a keyed digit to the current amount, deleteValue drops the last digit,
 * and addDoubleZeros multiplies by 100. The percentage variants reject any result above 100 and
 * keep the previous value instead. Each double overload converts through BigDecimalWrapper and
 * back.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.transaction.payment.cash.viewmodel.CashMoney;

import java.math.RoundingMode;

public class CalculatePaymentMoneyUtils {
    private static final int SCALE = 2;
    private static final BigDecimalWrapper NUMBER_100 = BigDecimalWrapper.from(100.);
    private static final BigDecimalWrapper NUMBER_10 = BigDecimalWrapper.from(10.);

    /**
     * Used by getChangeMoney as the lower bound for change.
     */
    public static BigDecimalWrapper ZERO = BigDecimalWrapper.from(0.)
            .setScale(2, RoundingMode.UNNECESSARY);

    /**
     * Rejects input that would push a percentage past 100. For example, number 12.00 with key 5
     * gives 120.05, so 12.00 is returned unchanged.
     */
    public static BigDecimalWrapper addNumberPercentageDiscount(BigDecimalWrapper key, BigDecimalWrapper number) {
        BigDecimalWrapper sum = addValue(key, number);
        return (sum.compareTo(NUMBER_100) <= 0) ? sum : number;
    }

    public static BigDecimalWrapper addNumberToAbsoluteDiscount(BigDecimalWrapper key, BigDecimalWrapper number) {
        return addValue(key, number);
    }

    public static BigDecimalWrapper addDoubleZerosToAbsoluteDiscount(BigDecimalWrapper number) {
        return addDoubleZeros(number);
    }

    public static BigDecimalWrapper addDoubleZerosToPercentageDiscount(BigDecimalWrapper number) {
        BigDecimalWrapper value = addDoubleZeros(number);
        return value.compareTo(NUMBER_100) <= 0 ? value : number;
    }

    /**
     * For example, 1.23 becomes 123.00 after half-up rounding to two decimals.
     */
    public static BigDecimalWrapper addDoubleZeros(BigDecimalWrapper number) {
        return number.multiply(NUMBER_100).round2DecimalHalfUp();
    }

    public static double addDoubleZeros(double number) {
        return addDoubleZeros(BigDecimalWrapper.from(number)).doubleValue();
    }

    /**
     * Example of the digit path: number 1.23 and key 5 give 12.30 plus 0.05, which is 12.35.
     */
    public static BigDecimalWrapper addValue(BigDecimalWrapper key, BigDecimalWrapper number) {
        if (key.compareTo(NUMBER_10) < 0) {
            // Single digit: shift the current value one place left and append the digit as the last cent
            return number.multiply(NUMBER_10).plus(key.div(NUMBER_100, SCALE, RoundingMode.UP))
                    .multiply(NUMBER_100, RoundingMode.CEILING).div(NUMBER_100, SCALE, RoundingMode.UP);
        }

        // A key of 10 or more is not shifted in; it is added as an amount and rounded half-up to
        // two decimals.
        return number.plus(key).round2DecimalHalfUp();
    }

    public static double addValue(double key, double number) {
        return addValue(BigDecimalWrapper.from(key), BigDecimalWrapper.from(number)).doubleValue();
    }

    /**
     * Removes the last cent digit. For example, 12.35 times 10 is 123.50, and dividing by 100 with
     * truncation to two decimals gives 1.23.
     */
    public static BigDecimalWrapper deleteValue(BigDecimalWrapper value) {
        return value.multiply(NUMBER_10, RoundingMode.FLOOR).div(NUMBER_100, SCALE, RoundingMode.DOWN);
    }

    public static double deleteValue(double value) {
        return deleteValue(BigDecimalWrapper.from(value)).doubleValue();
    }

    /**
     * A null amount to pay yields an empty string. A shortfall is clamped to zero. For example, 50
     * minus 42.35 gives "7.65", while 40 minus 42.35 gives "0.00".
     */
    public static String getChangeMoney(BigDecimalWrapper inputMoneyFull, BigDecimalWrapper toPayAmount) {
        if (toPayAmount == null) {
            return "";
        }

        return inputMoneyFull
                .minus(toPayAmount)
                .max(ZERO)
                .setScale(2, RoundingMode.CEILING).toPlainString();
    }

    /**
     * Chooses the percent or the dollar figure from the suggestion's discount type and formats it
     * with two decimals.
     */
    public static String getDiscount(CashMoney moneySuggestion) {
        return (moneySuggestion.isDiscountTypePercent() ? moneySuggestion.getDiscountPercent() : moneySuggestion.getDiscountDollar())
                .setScale(2, RoundingMode.UP).toPlainString();
    }

    public static String getPaymentPrice(BigDecimalWrapper paymentTotalPrice) {
        return paymentTotalPrice.setScale(2, RoundingMode.CEILING)
                .toPlainString();
    }
}
