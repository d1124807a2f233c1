/*
 * Arithmetic on a held BigDecimal. Each method returns a new BigDecimal and leaves the held amount
 * unchanged.
 */
package ch.klara.pos.domain.common.bigdecimalwrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;

class BigDecimalUtilsCalculation {
    private final BigDecimal amount;

    public BigDecimalUtilsCalculation(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal minus(BigDecimal other) {
        return amount.subtract(other);
    }

    public BigDecimal plus(double value) {
        // Double.toString gives the shortest decimal form, so plus(0.1) adds exactly 0.1, not the
        // long binary expansion that new BigDecimal(0.1) would produce.
        BigDecimal other = new BigDecimal(Double.toString(value));
        return amount.add(other);
    }

    public BigDecimal plus(BigDecimal other) {
        return amount.add(other);
    }

    public BigDecimal multiply(double value) {
        BigDecimal other = new BigDecimal(Double.toString(value));
        return amount.multiply(other);
    }

    public BigDecimal multiply(BigDecimal other) {
        return amount.multiply(other);
    }

    public BigDecimal div(BigDecimal other, int scale, RoundingMode roundingMode) {
        // The explicit scale and mode avoid the ArithmeticException that a non-terminating
        // quotient would raise. For example, 10 divided by 3 at scale 2 with HALF_UP gives 3.33. A
        // zero divisor still throws.
        return amount.divide(other, scale, roundingMode);
    }

    public BigDecimal max(BigDecimal other) {
        return amount.max(other);
    }

    public BigDecimal min(BigDecimal other) {
        return amount.min(other);
    }
}
