/*
 * Maps a key's text to a NumPadNumber by exact-text checks followed by a length test. The order
 * matters: "00", "delete" and "clear" are all longer than one character, so without the earlier
 * checks they would reach the money branch and be parsed as amounts.
 */
package ch.klara.pos.screens.customview.numpad;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.customview.numpad.action.NumPadClear;
import ch.klara.pos.screens.customview.numpad.action.NumPadDelete;
import ch.klara.pos.screens.customview.numpad.action.NumPadDigit;
import ch.klara.pos.screens.customview.numpad.action.NumPadDoubleZero;
import ch.klara.pos.screens.customview.numpad.action.NumPadMoney;
import ch.klara.pos.screens.customview.numpad.action.NumPadNumber;

/**
 * Turns the text of a numpad key into its action: "delete", "clear", "00", a single digit that is
 * typed in, or a larger number (the 10, 20, 50, 100 and 200 keys) that is added as money.
 */
public final class NumPadActionFactory {

    public static final String DELETE = "delete";
    public static final String CLEAR = "clear";
    public static final String DOUBLE_ZERO = "00";

    private NumPadActionFactory() {
    }

    public static NumPadNumber getNumPadNumber(String key) {
        if (DELETE.equals(key)) {
            return new NumPadDelete();
        }
        if (CLEAR.equals(key)) {
            return new NumPadClear();
        }
        if (DOUBLE_ZERO.equals(key)) {
            return new NumPadDoubleZero();
        }
        // key must not be null: equals on the constants tolerates null, but length() here does
        // not. Example: "7" becomes NumPadDigit(7), while "50" becomes NumPadMoney(50).
        if (key.length() == 1) {
            return new NumPadDigit(BigDecimalWrapper.from(key));
        }
        return new NumPadMoney(BigDecimalWrapper.from(key));
    }
}
