package ch.klara.pos.domain.common.bigdecimalwrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds the held amount to two decimals and wraps the result in a BigDecimalWrapper.
 */
class BigDecimalUtilsFormat {
    private final BigDecimal amount;

    public BigDecimalUtilsFormat(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimalWrapper format2DecimalUp() {
        // UP rounds away from zero: 1.231 gives 1.24. HALF_UP below gives 1.23 for 1.234 and 1.24
        // for 1.235.
        return BigDecimalWrapper.from(amount.setScale(BigDecimalWrapperConstants.TWO_DECIMAL_SCALE, RoundingMode.UP));
    }

    public BigDecimalWrapper format2DecimalHalfUp() {
        return BigDecimalWrapper.from(amount.setScale(BigDecimalWrapperConstants.TWO_DECIMAL_SCALE, RoundingMode.HALF_UP));
    }
}
