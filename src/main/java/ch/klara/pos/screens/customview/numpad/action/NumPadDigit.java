/*
 * Numpad action that appends one digit at the cents end by shifting the amount one place left and
 * adding the digit as hundredths.
 */
package ch.klara.pos.screens.customview.numpad.action;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class NumPadDigit implements NumPadNumber {

    BigDecimalWrapper number;

    public NumPadDigit(BigDecimalWrapper number) {
        this.number = number;
    }

    @Override
    public BigDecimalWrapper accept(BigDecimalWrapper money) {
        // Taking TEN and ONE_HUNDRED as ten and one hundred, 1.23 with digit 4 gives 12.30 plus
        // 0.04, which is 12.34.
        return money.multiply(BigDecimalWrapper.TEN).plus(number.div(BigDecimalWrapper.ONE_HUNDRED));
    }
}
