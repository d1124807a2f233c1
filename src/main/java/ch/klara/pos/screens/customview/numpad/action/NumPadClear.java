/*
 * Numpad action that drops the current amount and always returns BigDecimalWrapper.ZERO, whatever
 * was entered.
 */
package ch.klara.pos.screens.customview.numpad.action;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class NumPadClear implements NumPadNumber {
    @Override
    public BigDecimalWrapper accept(BigDecimalWrapper money) {
        return BigDecimalWrapper.ZERO;
    }
}
