/*
 * Funnels the four numpad callbacks into one path: each turns its key into a NumPadNumber through
 * NumPadActionFactory, using the button's string, "00", "delete" or "clear", and passes the result
 * to onChange.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewwraper;

import ch.klara.pos.screens.customview.numpad.NumPadActionFactory;
import ch.klara.pos.screens.customview.numpad.action.NumPadNumber;

public abstract class NumpadListener implements PaymentNumpadView.Listener {

    @Override
    public void onClickNumber(String numberStr) {
        onChange(NumPadActionFactory.getNumPadNumber(numberStr));
    }

    @Override
    public void onDoubleZerosClick() {
        onChange(NumPadActionFactory.getNumPadNumber("00"));
    }

    @Override
    public void onDeleteClick() {
        onChange(NumPadActionFactory.getNumPadNumber("delete"));
    }

    @Override
    public void onClearClick() {
        onChange(NumPadActionFactory.getNumPadNumber("clear"));
    }

    /**
     * This is the only method a subclass implements, and it receives every key action the numpad
     * reports.
     */
    public abstract void onChange(NumPadNumber number);
}
