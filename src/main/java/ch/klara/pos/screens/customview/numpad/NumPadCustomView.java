/*
 * Wires the numpad buttons at construction: digit and "00" presses are turned into NumPadNumber
 * actions by NumPadActionFactory and passed to onNumPadClick, while delete and clear call their
 * own listener methods. Presses before setListener, or with a null listener, are ignored.
 */
package ch.klara.pos.screens.customview.numpad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ch.klara.pos.R;
import ch.klara.pos.screens.customview.numpad.action.NumPadNumber;

/**
 * Numpad with the digits, "00", delete and clear; every key press goes to the listener, digits as
 * the action that applies them to an amount.
 */
public class NumPadCustomView extends FrameLayout {

    /**
     * The array index is used as the key text, so the ids must stay in order from 0 to 9.
     */
    private static final int[] DIGIT_KEYS = {
            R.id.btnNumber_0, R.id.btnNumber_1, R.id.btnNumber_2, R.id.btnNumber_3, R.id.btnNumber_4,
            R.id.btnNumber_5, R.id.btnNumber_6, R.id.btnNumber_7, R.id.btnNumber_8, R.id.btnNumber_9
    };

    private Listener listener;

    public NumPadCustomView(Context context) {
        this(context, null);
    }

    public NumPadCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumPadCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_numpad_redeem, this, true);
        for (int digit = 0; digit < DIGIT_KEYS.length; digit++) {
            // Example: index 3 gives the key "3", which the factory turns into a single-digit
            // action; the copy is final so each lambda keeps its own key.
            final String key = String.valueOf(digit);
            findViewById(DIGIT_KEYS[digit]).setOnClickListener(v -> onKey(key));
        }
        findViewById(R.id.btnNumber_doubleZeros).setOnClickListener(v -> onKey(NumPadActionFactory.DOUBLE_ZERO));
        // Delete and clear bypass the factory, so the factory's DELETE and CLEAR texts are not
        // used by this view.
        findViewById(R.id.btnDelete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick();
            }
        });
        findViewById(R.id.btnClear).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClearClick();
            }
        });
    }

    private void onKey(String key) {
        if (listener != null) {
            listener.onNumPadClick(NumPadActionFactory.getNumPadNumber(key));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onNumPadClick(NumPadNumber digit);

        void onClearClick();

        void onDeleteClick();
    }
}
