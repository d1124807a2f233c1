/*
 * A ten-key digit pad whose keys share one background drawable and one click handler. init
 * inflates and binds the keys, then picks the background from the first KeyboardPinCodeView XML
 * attribute or a default drawable. It then applies that background and the click listener to each
 * key. A click while the view is enabled stores the tapped key's text and passes it to the
 * listener. The pad therefore reports one key at a time, and the listener must collect a full
 * code.
 */
package ch.klara.pos.common.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;

public class KeyboardPinCodeView extends ConstraintLayout  implements View.OnClickListener{
    @BindView(R.id.number0)
    TextView number0;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.number4)
    TextView number4;
    @BindView(R.id.number5)
    TextView number5;
    @BindView(R.id.number6)
    TextView number6;
    @BindView(R.id.number7)
    TextView number7;
    @BindView(R.id.number8)
    TextView number8;
    @BindView(R.id.number9)
    TextView number9;

    /**
     * Drawable resource id applied to every key; it must be set before setBackground runs.
     */
    private int background;
    Listener onClickPinCodeNumberListener;
    /**
     * Text of the last key tapped. It is null until the first tap and is replaced, not appended,
     * on each tap.
     */
    private String pinCode;

    public void setOnClickPinCodeNumberListener(Listener onClickPinCodeNumberListener) {
        this.onClickPinCodeNumberListener = onClickPinCodeNumberListener;
    }

    public String getPinCode() {
        return pinCode;
    }

    public KeyboardPinCodeView(Context context) {
        super(context);
        init(context,null);
    }

    public KeyboardPinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);

    }

    public KeyboardPinCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The keys must be bound before the background and click setup below, since both read the
        // number fields.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_keyboard_password, this, true);
        ButterKnife.bind(this, rootView);
        if (attrs != null) {

            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyboardPinCodeView);
                // Index 0 is the first KeyboardPinCodeView attribute; without it the default key
                // drawable is used.
                background = typedArray.getResourceId(0, R.drawable.bg_pincode_key);
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        } else {
            // Without XML attributes, the same default drawable is used as when the attribute is
            // missing.
            background = R.drawable.bg_pincode_key;
        }
        setBackground(
                number0,
                number1,
                number2,
                number3,
                number4,
                number5,
                number6,
                number7,
                number8,
                number9
        );

        setOnClickListener(
                number0,
                number1,
                number2,
                number3,
                number4,
                number5,
                number6,
                number7,
                number8,
                number9
        );
    }

    @Override
    public void onClick(View v) {
        // Taps on a disabled pad are ignored and leave pinCode unchanged.
        if (isEnabled()) {
            // The cast holds for the registered keys, since this listener is only set on the ten
            // TextView fields.
            TextView tvNumber = (TextView) v;
            // Tapping a key whose text is 7 sets pinCode to "7", and the listener then receives
            // that same value.
            this.pinCode = tvNumber.getText().toString();
            if (onClickPinCodeNumberListener != null) {
                onClickPinCodeNumberListener.onClickNumber(pinCode);
            }
        }
    }

    /**
     * Varargs helper that gives each passed view the chosen background.
     */
    private void setBackground(View...views){
        for (View view : views) {
            view.setBackgroundResource(background);
        }
    }

    /**
     * Routes every passed key to this view's onClick.
     */
    private void setOnClickListener(View...views){
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }


    public interface Listener {
        void onClickNumber(String pinCode);
    }
}
