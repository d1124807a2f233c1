/*
 * A toggle button that reports user taps as a sale or return flag. init, run by every constructor,
 * sets a click listener that reads isChecked. A tap has already flipped the button when the click
 * listener runs, so the listener gets the new value. check changes the state without a click, so
 * nothing is reported.
 */
package ch.klara.pos.screens.transaction.carts.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * Sale / return switch of the quantity numpad: checked means sale, unchecked means return. The
 * labels come from android:textOn and android:textOff. Only a tap by the user reaches the listener.
 */
public class ToggleButtonCustomView extends AppCompatToggleButton {

    /**
     * Null until setListener; taps still flip the button but are not reported.
     */
    private OnClickToggleButtonListener listener;

    public ToggleButtonCustomView(Context context) {
        super(context);
        init();
    }

    public ToggleButtonCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToggleButtonCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Uses the view's own click listener, so a later setOnClickListener call from outside replaces
     * this reporting.
     */
    private void init() {
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickToggleButton(isChecked());
            }
        });
    }

    public void setListener(OnClickToggleButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Sets sale (true) or return (false) without telling the listener.
     */
    public void check(boolean isSale) {
        // setChecked does not trigger click listeners, so the listener is not told.
        setChecked(isSale);
    }

    public interface OnClickToggleButtonListener {
        void onClickToggleButton(boolean isSale);
    }
}
