package ch.klara.pos.domain.common.bigdecimalwrapper;

import java.math.BigDecimal;

/**
 * Compares the held amount using compareTo, so the scale is ignored.
 */
class BigDecimalUtilsLogic {
    private final BigDecimal amount;

    public BigDecimalUtilsLogic(BigDecimal amount) {
        this.amount = amount;
    }

    public boolean eq(BigDecimal other) {
        // 2.0 eq 2.00 is true here, whereas BigDecimal.equals would return false.
        return amount.compareTo(other) == 0;
    }

    public boolean gt(BigDecimal other) {
        return amount.compareTo(other) > 0;
    }

    public boolean gteq(BigDecimal other) {
        return amount.compareTo(other) >= 0;
    }

    public boolean lt(BigDecimal other) {
        return amount.compareTo(other) < 0;
    }

    public boolean lteq(BigDecimal other) {
        return amount.compareTo(other) <= 0;
    }
}
