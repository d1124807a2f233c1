/*
 * A compound numpad widget made of a value display with unit, a limited number pad child, and
 * Cancel and Save buttons, passing edits and button presses on to a NumpadListener. Digits typed
 * on the NumpadLimitedNumberView arrive in onUpdatePrice, are shown in the value text and
 * forwarded as a BigDecimalWrapper. setValue goes the other way: it formats a value, shows it and
 * syncs the number pad. The number pad child must arrive through addView before setValue or
 * setMaxValue is used.
 */
package ch.klara.pos.screens.paymentcompleted.overriderestockquantity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.FormatQuantityUtils;
import ch.klara.pos.screens.transaction.carts.view.NumpadNumberView;

public class RestockNumpadView extends LinearLayout implements NumpadNumberView.NumpadListener {

    private static final String DEFAULT_VALUE = "0";
    /**
     * Set only in addView when a NumpadLimitedNumberView child is added, and null until then.
     */
    protected NumpadLimitedNumberView numpadNumberView;
    @BindColor(R.color.color_klara_primary)
    int txtColorPrimary;
    @BindColor(R.color.white_text_color)
    int txtColorWhite;
    @BindDimen(R.dimen.height_klara_button)
    int btnHeight;
    @BindView(R.id.tv_numpad_value)
    TextView tvNumpadValue;
    @BindView(R.id.tv_numpad_unit)
    TextView tvNumpadUnit;
    @BindView(R.id.btn_numpad_cancel)
    Button btnNumpadCancel;
    @BindView(R.id.btn_numpad_save)
    Button btnNumpadSave;
    @BindView(R.id.ll_numpad_output)
    LinearLayout llNumpadOutput;
    /**
     * Must be set with setNumpadListener before any button press or key edit reaches this view,
     * since it is called without a null check.
     */
    NumpadListener listener;

    public RestockNumpadView(Context context) {
        super(context);
        init();
    }

    public RestockNumpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RestockNumpadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setUnit(String unit) {
        tvNumpadUnit.setText(unit);
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated with this view as its parent before binding, so the bound views
        // exist when updateViewStyle runs.
        View root = inflate(getContext(), R.layout.view_numpad_custom, this);

        ButterKnife.bind(this, root);
        updateViewStyle();
    }

    private void updateViewStyle() {
        llNumpadOutput.setBackgroundResource(R.drawable.bg_numpad_output_field);
        tvNumpadValue.setTextColor(txtColorPrimary);

        btnNumpadCancel.setBackgroundResource(R.drawable.bg_button_secondary_klara);
        btnNumpadCancel.setTextColor(txtColorPrimary);
        // Each button gets zero width and weight 0.5, so the two share the available width evenly
        // at the bound button height.
        LayoutParams lParams = new LayoutParams(
                0,
                btnHeight,
                0.5f);
        btnNumpadCancel.setLayoutParams(lParams);

        btnNumpadSave.setBackgroundResource(R.drawable.bg_button_primary_klara);
        btnNumpadSave.setTextColor(txtColorWhite);
        lParams = new LayoutParams(
                0,
                btnHeight,
                0.5f);
        btnNumpadSave.setLayoutParams(lParams);
    }

    @Override
    public void addView(View numberPadView, ViewGroup.LayoutParams params) {
        if (numberPadView instanceof NumpadLimitedNumberView) {
            // The number pad goes two positions after the value text view instead of at the end.
            int index = indexOfChild(tvNumpadValue) + 2;
            numpadNumberView = (NumpadLimitedNumberView) numberPadView;
            // Registering this view makes the pad's edits arrive in onUpdatePrice.
            numpadNumberView.setListener(this);
            super.addView(numberPadView, index, params);
        } else {
            super.addView(numberPadView, params);
        }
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

    public String getValue() {
        return tvNumpadValue.getText().toString();
    }

    public void setValue(BigDecimalWrapper value) {
        String renderedValue = FormatQuantityUtils.formatQuantity(value);
        renderValue(renderedValue);
        // The pad gets the text as displayed, so an empty formatted value reaches it as "0".
        numpadNumberView.setValue(tvNumpadValue.getText().toString());
    }

    public void setMaxValue(BigDecimalWrapper value) {
        numpadNumberView.setMaxValue(value);
    }

    private void renderValue(String value) {
        // an empty value is shown as the default value
        if (value.isEmpty()) {
            tvNumpadValue.setText(DEFAULT_VALUE);
        } else {
            tvNumpadValue.setText(value);
        }
    }

    @Override
    public void onUpdatePrice(String value) {
        // The raw string is shown as typed, while the listener gets the parsed number. The dialog
        // may then call setValue back with a corrected value.
        BigDecimalWrapper newQuantity = BigDecimalWrapper.from(value);
        renderValue(value);
        listener.onUpdatePrice(newQuantity);
    }

    public interface NumpadListener{

        void onSave();

        void onCancel();

        void onUpdatePrice(BigDecimalWrapper value);
    }
}
