/*
 * Numpad action that appends two zeros by multiplying the amount by ONE_HUNDRED, so 1.23 becomes
 * 123.00.
 */
package ch.klara.pos.screens.customview.numpad.action;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class NumPadDoubleZero implements NumPadNumber {
    @Override
    public BigDecimalWrapper accept(BigDecimalWrapper money) {
        return money.multiply(BigDecimalWrapper.ONE_HUNDRED);
    }
}
