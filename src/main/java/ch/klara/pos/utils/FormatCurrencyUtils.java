/*
 * Turns BigDecimalWrapper amounts into display strings with java.text.DecimalFormat, building a
 * new formatter on every call. The value is converted to double before formatting, so rounding
 * follows DecimalFormat's default HALF_EVEN mode applied to that double. The decimal symbol comes
 * from the default locale's DecimalFormatSymbols.
 */
package ch.klara.pos.utils;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class FormatCurrencyUtils {
    // put 2 digits after "."
    private static final int MINIMUM_FACTION_DIGITS = 2;

    /**
     * Formats with ' as grouping separator, e.g. 1'234'567.89
     */
    public static String format(BigDecimalWrapper money) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('\'');
        // The pattern allows at most 2 fraction digits and groups by three, so with a minimum of
        // 2, 1234567.5 becomes 1'234'567.50 and 12 becomes 12.00.
        String pattern = "#,###,###.##";
        DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
        decimalFormat.setMinimumFractionDigits(MINIMUM_FACTION_DIGITS);
        return decimalFormat.format(money.doubleValue());
    }

    /**
     * Differs from format(money) only in the minimum fraction digits: with digits 0, 12.5 gives
     * 12.5 and 12 gives 12; a digits value above 2 also raises the maximum, as
     * setMinimumFractionDigits does.
     */
    public static String format(BigDecimalWrapper money, int digits) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('\'');
        String pattern = "#,###,###.##";
        DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
        decimalFormat.setMinimumFractionDigits(digits);
        return decimalFormat.format(money.doubleValue());
    }

    public static String formatBill(BigDecimalWrapper money) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // The pattern has no grouping separator, so 1234567.5 becomes 1234567.50.
        String pattern = "#######.##";
        DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
        decimalFormat.setMinimumFractionDigits(MINIMUM_FACTION_DIGITS);
        return decimalFormat.format(money.doubleValue());
    }
}
