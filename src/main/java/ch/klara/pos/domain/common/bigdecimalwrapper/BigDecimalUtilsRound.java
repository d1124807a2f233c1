package ch.klara.pos.domain.common.bigdecimalwrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Returns the held amount rounded to two decimals or to a whole number.
 */
class BigDecimalUtilsRound {
    private final BigDecimal amount;

    public BigDecimalUtilsRound(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal round2DecimalHalfUp() {
        return amount.setScale(BigDecimalWrapperConstants.TWO_DECIMAL_SCALE, RoundingMode.HALF_UP);
    }

    public BigDecimal round() {
        // HALF_UP rounds halves away from zero, so 2.5 gives 3 and -2.5 gives -3.
        return amount.setScale(BigDecimalWrapperConstants.ZERO_DECIMAL_SCALE, RoundingMode.HALF_UP);
    }

    public BigDecimal roundDown() {
        // DOWN truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        return amount.setScale(BigDecimalWrapperConstants.ZERO_DECIMAL_SCALE, RoundingMode.DOWN);
    }

    public BigDecimal ceil() {
        // CEILING rounds toward positive infinity: 2.1 gives 3, but -2.9 gives -2.
        return amount.setScale(BigDecimalWrapperConstants.ZERO_DECIMAL_SCALE, RoundingMode.CEILING);
    }
}
