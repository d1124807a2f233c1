/*
 * A vertical number-entry panel that shows a value and a unit, holds a NumpadNumberView child, and
 * passes save, cancel and price changes on to a NumpadListener. Keys typed on the NumpadNumberView
 * arrive in onUpdatePrice, which shows the string and forwards the parsed price. setValue and
 * toMinus work the other way: they write the display first, then push the same text into the
 * number view so the two stay in step. A NumpadNumberView child must be added before setValue or
 * toMinus is called. setNumpadListener must be called before any button or key press reaches the
 * listener.
 */
package ch.klara.pos.screens.transaction.carts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.FormatQuantityUtils;

public class TransactionNumpad extends LinearLayout implements NumpadNumberView.NumpadListener {
    private static final String MINUS = "-";
    /**
     * Shown instead of an empty string so the display never goes blank.
     */
    private static final String DEFAULT_VALUE = "0";

    public void setUnit(String unit) {
        tvNumpadUnit.setText(unit);
    }

    public interface NumpadListener {
        void onSave();

        void onCancel();

        void onUpdatePrice(BigDecimalWrapper price);
    }

    @BindView(R.id.tv_numpad_value)
    TextView tvNumpadValue;
    @BindView(R.id.tv_numpad_unit)
    TextView tvNumpadUnit;

    protected NumpadNumberView numpadNumberView;

    NumpadListener listener;

    public TransactionNumpad(Context context) {
        super(context);
        init();
    }

    public TransactionNumpad(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransactionNumpad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this. It inflates view_numpad_custom straight into this layout and
     * binds the annotated views and click handlers against it.
     */
    private void init() {
        setOrientation(VERTICAL);

        final View container = inflate(getContext(), R.layout.view_numpad_custom, this);

        ButterKnife.bind(this, container);
    }

    /**
     * Intercepts children added with layout params, such as those declared inside this view in
     * XML, so the number pad lands next to the value text and sends key input back here. Other
     * children are appended normally.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (child instanceof NumpadNumberView) {
            // place the number pad two positions after the value text
            int index = indexOfChild(tvNumpadValue) + 2;
            numpadNumberView = (NumpadNumberView) child;
            numpadNumberView.setListener(this);
            // The index comes from tvNumpadValue. If that view is not a direct child, indexOfChild
            // gives -1 and the pad is inserted at 1.
            super.addView(child, index, params);
            return;
        }
        super.addView(child, params);
    }

    @OnClick(R.id.btn_numpad_cancel)
    public void onCancel() {
        listener.onCancel();
    }

    @OnClick(R.id.btn_numpad_save)
    public void onSave() {
        listener.onSave();
    }

    public void setNumpadListener(NumpadListener listener) {
        this.listener = listener;
    }

    /**
     * @return current value of numpad
     */
    public String getValue() {
        return tvNumpadValue.getText().toString();
    }

    /**
     * @param price set value of numpad
     */
    public void setValue(BigDecimalWrapper price) {
        // An empty formatted value is shown as "0". The number view then gets the displayed text,
        // not the raw formatted string, so both show the same value.
        String value = FormatQuantityUtils.formatQuantity(price);
        renderValue(value);
        numpadNumberView.setValue(tvNumpadValue.getText().toString());
    }

    private void renderValue(String value) {
        if (value.isEmpty()) {
            tvNumpadValue.setText(DEFAULT_VALUE);
            return;
        }
        tvNumpadValue.setText(value);
    }

    /**
     * Adds or strips one leading minus without toggling: "12" with true gives "-12", "-12" with
     * true stays "-12", and "-12" with false gives "12".
     */
    public void toMinus(boolean isMinus) {
        String numpadValue = tvNumpadValue.getText().toString();
        StringBuilder newValue = new StringBuilder(numpadValue);

        if (isMinus && !numpadValue.startsWith(MINUS)) {
            newValue.insert(0, MINUS);
        } else if (!isMinus && numpadValue.startsWith(MINUS)) {
            newValue.deleteCharAt(0);
        }

        tvNumpadValue.setText(newValue.toString());
        numpadNumberView.setValue(newValue.toString());
    }

    /**
     * The number view calls this on each change. The raw string is displayed ("0" if empty), while
     * the listener receives the value parsed into a price.
     */
    @Override
    public void onUpdatePrice(String value) {
        BigDecimalWrapper price = BigDecimalWrapper.from(value);
        renderValue(value);
        listener.onUpdatePrice(price);
    }

}
