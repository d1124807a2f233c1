/*
 * Rounds an amount to two decimals half up, first snapping it to the nearest 0.05 when the default
 * locale's country is CH.
 */
package ch.klara.pos.common.utils;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import java.util.Locale;

public class RoundUtils {
    public BigDecimalWrapper roundAmount(double d) {
        BigDecimalWrapper rounded = BigDecimalWrapper.from(d);
        // Example: 12.37 × 20 = 247.4, which rounds to 247, giving 12.35.
        if (isInSwitzerland())
            rounded = BigDecimalWrapper.from(Math.round(d * 20.0) / 20.0);

        return rounded.round2DecimalHalfUp();
    }

    private boolean isInSwitzerland() {
        String country = Locale.getDefault().getCountry();
        return "CH".equals(country);
    }
}
