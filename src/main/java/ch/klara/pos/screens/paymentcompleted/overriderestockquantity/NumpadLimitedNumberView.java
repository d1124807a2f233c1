/*
 * Rejects numpad key presses that would push the entered number above a set maximum. Each key
 * press goes through validate, which first applies the parent view's own rules and then checks the
 * candidate number against maxValue. The parent view finds the light numpad layout by id.
 */
package ch.klara.pos.screens.paymentcompleted.overriderestockquantity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.transaction.carts.view.NumpadNumberView;

public class NumpadLimitedNumberView extends NumpadNumberView {

    /**
     * Inclusive upper bound. It starts at zero, so until setMaxValue is called any candidate
     * greater than zero is rejected.
     */
    private BigDecimalWrapper maxValue = BigDecimalWrapper.ZERO;
    private boolean isClearedValue = false;

    public NumpadLimitedNumberView(Context context) {
        super(context);
    }

    public NumpadLimitedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumpadLimitedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxValue(BigDecimalWrapper newMaxValue) {
        maxValue = newMaxValue;
    }

    @Override
    protected ViewGroup getNumpadLayout() {
        return findViewById(R.id.number_pad_view_light);
    }

    @Override
    protected boolean validate(StringBuilder value, Object selectedTextButton) {
        // The flag is set on the first validation and never cleared, so the value is reset to "0"
        // only once per view instance.
        if (!isClearedValue) {
            setValue("0");
            isClearedValue = true;
        }
        return super.validate(value, selectedTextButton) && validateMaxValue(value, selectedTextButton);
    }

    private boolean validateMaxValue(StringBuilder value, Object selectedTextButton) {
        // The candidate is the pressed button's text appended to a copy of the current value, so
        // value itself is not changed. For example, value "1", button "2" and max 5 give 12, which
        // fails because 5 < 12.
        BigDecimalWrapper inputQuantity = BigDecimalWrapper.from(new StringBuilder(value).append(selectedTextButton).toString());
        return !maxValue.lt(inputQuantity);
    }
}
