/*
 * Numpad action that drops the last entered digit: it multiplies by TEN, rounds down, then divides
 * by ONE_HUNDRED.
 */
package ch.klara.pos.screens.customview.numpad.action;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class NumPadDelete implements NumPadNumber {

    @Override
    public BigDecimalWrapper accept(BigDecimalWrapper money) {
        return money.multiply(BigDecimalWrapper.TEN).roundDown().div(BigDecimalWrapper.ONE_HUNDRED);
    }
}
