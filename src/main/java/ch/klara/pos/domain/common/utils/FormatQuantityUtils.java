/*
 * Turns a BigDecimal quantity into display text, truncating to two decimals and dropping trailing
 * zeros.
 */
package ch.klara.pos.domain.common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class FormatQuantityUtils {
    public static String formatQuantity(BigDecimal bigDecimal) {
        // ROUND_DOWN truncates toward zero, e.g. 2.349 becomes 2.34 and -1.239 becomes -1.23. With
        // zero minimum fraction digits, 2.50 prints as 2.5 and 3.00 prints as 3.
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
        DecimalFormat formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(0);
        formatter.setGroupingUsed(false);
        return formatter.format(bigDecimal);
    }
    public static String formatOverrideQuantity(BigDecimal bigDecimal) {
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
        DecimalFormatSymbols symbol = new DecimalFormatSymbols();
        // Groups thousands with an apostrophe, e.g. 12345.678 prints as 12'345.67; the decimal
        // separator still comes from the default locale.
        symbol.setGroupingSeparator('\'');
        DecimalFormat formatter = new DecimalFormat("#,###.##", symbol);
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(0);
        formatter.setGroupingUsed(true);
        return formatter.format(bigDecimal);
    }

}
