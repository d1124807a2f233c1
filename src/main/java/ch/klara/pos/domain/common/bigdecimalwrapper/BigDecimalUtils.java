/*
 * Package-private entry point that wraps a BigDecimal in a helper for formatting, comparison,
 * arithmetic or rounding, chosen by the static method called.
 */
package ch.klara.pos.domain.common.bigdecimalwrapper;

import java.math.BigDecimal;

class BigDecimalUtils {

    /**
     * The private constructor blocks instantiation; only the static methods are meant for use.
     */
    private BigDecimalUtils() {
    }

    public static BigDecimalUtilsFormat format(BigDecimal amount) {
        return new BigDecimalUtilsFormat(amount);
    }

    public static BigDecimalUtilsLogic logic(BigDecimal amount) {
        return new BigDecimalUtilsLogic(amount);
    }

    public static BigDecimalUtilsCalculation calculate(BigDecimal amount) {
        return new BigDecimalUtilsCalculation(amount);
    }

    public static BigDecimalUtilsRound round(BigDecimal amount) {
        return new BigDecimalUtilsRound(amount);
    }
}
