package ch.klara.pos.domain.common.bigdecimalwrapper;

import java.math.RoundingMode;

/**
 * Holds shared scales and a rounding mode. The two-decimal and zero-decimal scales feed the format
 * and round helpers.
 */
public class BigDecimalWrapperConstants {

    public static final int DEFAULT_SCALE = 8;
    public static final RoundingMode DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP;

    public static final int TWO_DECIMAL_SCALE = 2;

    public static final int ZERO_DECIMAL_SCALE = 0;
}
