/*
 * A grid of tagged digit buttons that edits a decimal string and reports every change to a
 * listener. The constructors pick the layout, either from the NumpadNumberView attribute or a
 * default. init then inflates it, binds the point string, and wires each tagged child as a key
 * along with the delete and clear buttons. Key presses pass validate, which caps total length and
 * digits after the point, and then the text is normalised. A leading minus is ignored by the
 * length checks and kept by clear and delete.
 */
package ch.klara.pos.screens.transaction.carts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import butterknife.BindString;
import butterknife.ButterKnife;

import ch.klara.pos.R;

public class NumpadNumberView extends GridLayout {
    protected static final String ZERO = "0";
    /**
     * Limit on the value's length with any minus removed, for example seven characters as in
     * "1234.56".
     */
    private static final int MAX_LENGTH = 7;
    private static final int MAX_LENGTH_BEFORE_POINT = 2;
    private static final String MINUS = "-";
    @BindString(R.string.point)
    protected String pointTag;

    private NumpadListener listener;
    /**
     * Holds the edited text; setValue replaces it and every key, delete or clear edits it in
     * place.
     */
    private final StringBuilder value = new StringBuilder();
    private int layoutResourceId;

    public NumpadNumberView(Context context) {
        super(context);
        layoutResourceId = R.layout.view_number_pad_auto_point_dash;
        init();
    }

    public NumpadNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttribute(context, attrs);
        init();
    }

    public NumpadNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttribute(context, attrs);
        init();
    }

    public NumpadNumberView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttribute(context, attrs);
        init();
    }

    public void setListener(NumpadListener listener) {
        this.listener = listener;
    }

    private void getAttribute(Context context, AttributeSet attrs) {
        // Reads the custom layout reference at styleable index 0, falling back to the default pad
        // layout.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumpadNumberView, 0, 0);
        try {
            layoutResourceId = typedArray.getResourceId(0, R.layout.view_number_pad_auto_point_dash);
        } finally {
            typedArray.recycle();
        }
    }

    protected void init() {
        // The layout is inflated into this grid, and ButterKnife binds pointTag before any key can
        // be pressed, because validate needs pointTag.
        View view = inflate(getContext(), layoutResourceId, this);
        ButterKnife.bind(this, view);
        addOnClickListenerForNumberButton(getNumpadLayout());
    }

    protected void addOnClickListenerForNumberButton(ViewGroup viewGroup) {
        // Only direct children with a tag become keys; untagged children are skipped, and
        // btnDelete and btnClear must exist in the layout.
        for (int i = 0, size = viewGroup.getChildCount(); i < size; i++) {
            View view = viewGroup.getChildAt(i);
            if (view.getTag() != null) {
                if (view instanceof ViewGroup) {
                    // For a tagged group, each inner child gets a listener that passes the group
                    // itself, so the group's tag is what gets typed.
                    setListener((ViewGroup) view, v -> onClickNumberButton(view));
                } else {
                    view.setOnClickListener(this::onClickNumberButton);
                }
            }
        }
        findViewById(R.id.btnDelete).setOnClickListener(this::onClickDelButton);
        findViewById(R.id.btnClear).setOnClickListener(this::onClickClrButton);
    }

    /**
     * Gives the same listener to every direct child of the group; grandchildren are not reached.
     */
    protected void setListener(ViewGroup backToCartButton, OnClickListener listener) {
        for (int i = 0, size = backToCartButton.getChildCount(); i < size; i++) {
            backToCartButton.getChildAt(i).setOnClickListener(listener);
        }
    }

    protected void onClickNumberButton(View view) {
        // Example: on "0", pressing the point passes validate, the leading zero is deleted, "." is
        // appended and then a zero is reinserted, giving "0.".
        if (validate(value, view.getTag())) {
            int startIndex = value.indexOf(MINUS) + 1;
            // Drops a zero in the first digit position, so "0" followed by 5 becomes "5"; in "0.5"
            // the zero also goes but comes back below.
            if (value.indexOf(ZERO) == startIndex) {
                value.deleteCharAt(startIndex);
            }
            value.append(view.getTag());

            // If the text now starts with the point, a zero is put in front of it, for example
            // ".55" becomes "0.55".
            if (value.indexOf(pointTag) == startIndex) {
                value.insert(startIndex, 0);
            }
            onUpdatePrice();
        }
    }

    protected boolean validate(StringBuilder value, Object tag) {

        String valueString = value.toString()
                .replace(MINUS, "");
        // The check is made on the text before the key is appended.
        if (isReachMaxLength(valueString)) return false;

        if (valueString.contains(pointTag)) {
            // Example: "1.23" has length 4 and the point at index 1, and 4 - 1 = 3 > 2 blocks the
            // key, so at most two digits follow the point.
            if (valueString.length() - valueString.indexOf(pointTag) > MAX_LENGTH_BEFORE_POINT) {
                return false;
            }
            // A second point is refused once one is present.
            return !pointTag.equals(tag);
        }

        if (pointTag.equals(tag)) {
            return true;
        }

        // Without a point, digits are accepted only while fewer than four are present, allowing up
        // to four before the point.
        return valueString.length() < 4;
    }

    private boolean isReachMaxLength(String value) {
        return value.length() >= MAX_LENGTH;
    }

    protected void onClickClrButton(View view) {
        int startIndex = value.indexOf(MINUS) + 1;
        // Clear does nothing when only a minus or nothing is present; otherwise "-12.5" becomes
        // "-0".
        if (value.length() > startIndex) {
            value.delete(startIndex, value.length());
            value.append(0);
            onUpdatePrice();
        }
    }

    protected void onClickDelButton(View view) {
        int startIndex = value.indexOf(MINUS) + 1;
        if (value.length() > startIndex) {
            value.deleteCharAt(value.length() - 1);
            // Deleting the last digit leaves "0" rather than an empty value, and "-5" becomes
            // "-0".
            if (value.length() == startIndex) {
                value.append(0);
            }
            onUpdatePrice();
        }
    }

    private void onUpdatePrice() {
        // Requires setListener to have been called before any key press.
        listener.onUpdatePrice(value.toString());
    }

    /**
     * Replaces the text without notifying the listener.
     */
    public void setValue(String price) {
        this.value.delete(0, value.length());
        this.value.append(price);
    }

    public String getValue() {
        return value.toString();
    }

    protected ViewGroup getNumpadLayout() {
        return this;
    }

    public interface NumpadListener {
        void onUpdatePrice(String price);
    }
}
