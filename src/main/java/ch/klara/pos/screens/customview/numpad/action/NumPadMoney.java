/*
 * Numpad action that adds a fixed amount, fixed when it is constructed, to the current amount
 * instead of shifting digits in.
 */
package ch.klara.pos.screens.customview.numpad.action;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class NumPadMoney implements NumPadNumber {

    BigDecimalWrapper number;

    public NumPadMoney(BigDecimalWrapper number) {
        this.number = number;
    }

    @Override
    public BigDecimalWrapper accept(BigDecimalWrapper money) {
        return money.plus(number);
    }
}
