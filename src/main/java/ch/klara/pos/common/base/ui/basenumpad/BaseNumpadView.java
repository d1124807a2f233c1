/*
 * Abstract numpad widget that keeps the entered amount as a plain decimal string in the value
 * TextView's tag and shows it formatted as currency in that view's text. Digit and double-zero
 * presses compute a candidate amount from the tag and send it to the presenter, which either calls
 * onClickNumber to store it or shows the limit warning. Delete and clear update the tag and text
 * directly, without the limit check. Subclasses can swap the buttons or the value field by
 * overriding the protected getters, and can read the current amount through getResultValue.
 */
package ch.klara.pos.common.base.ui.basenumpad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.transaction.payment.cash.CalculatePaymentMoneyUtils;
import ch.klara.pos.utils.FormatCurrencyUtils;

import javax.inject.Inject;

public abstract class BaseNumpadView extends BaseRelativeLayout implements BaseNumpadContract.View {
    /**
     * Filled by the application component at the start of initView and null before that.
     */
    @Inject
    BaseNumpadContract.Presenter presenter;

    @BindView(R.id.btnClear)
    Button btnClear;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    @BindView(R.id.btnNumber_doubleZeros)
    Button btnNumberDoubleZeros;
    @BindView(R.id.btnNumber_7)
    Button btnNumber7;
    @BindView(R.id.btnNumber_8)
    Button btnNumber8;
    @BindView(R.id.btnNumber_9)
    Button btnNumber9;
    @BindView(R.id.btnNumber_4)
    Button btnNumber4;
    @BindView(R.id.btnNumber_5)
    Button btnNumber5;
    @BindView(R.id.btnNumber_6)
    Button btnNumber6;
    @BindView(R.id.btnNumber_1)
    Button btnNumber1;
    @BindView(R.id.btnNumber_2)
    Button btnNumber2;
    @BindView(R.id.btnNumber_3)
    Button btnNumber3;
    @BindView(R.id.btnNumber_0)
    Button btnNumber0;
    @BindView(R.id.tv_numpad_value)
    TextView tvValue;

    public BaseNumpadView(Context context) {
        super(context);
    }

    public BaseNumpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNumpadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {

    }

    /**
     * A tag this short (empty or one character) is reset to zero by delete instead of being passed
     * to deleteValue.
     */
    private static final int MIN_LENGTH = 1;

    @Override
    protected void initView(View view) {
        ((LuzposApplication) getContext().getApplicationContext())
                .getApplicationComponent()
                .inject(this);
        // Injection has to run first, because presenter is null until inject fills it.
        presenter.setView(this);

        Button[] btnNumbers = getBtnNumbers();

        // Each digit button carries its own digit as a string in its tag (see
        // setOnClickBtnNumber).
        setOnClickBtnNumber(btnNumbers);
        getBtnDoubleZeros().setOnClickListener(view1 -> {
            // The current amount is read from the tag, not from the formatted text.
            String tag = (String) getTextViewShowValue().getTag();
            presenter.checkForMoneyInputLimit(CalculatePaymentMoneyUtils.addDoubleZeros(BigDecimalWrapper.from(tag)));
        });
        getBtnDelete().setOnClickListener(view1 -> {

            String tag = (String) getTextViewShowValue().getTag();
            BigDecimalWrapper amount = BigDecimalWrapper.ZERO;

            // Example: the tag "5.00" has length 4 and goes through deleteValue, while a tag of
            // "0" or "" leaves amount at zero.
            if ((tag.length() > MIN_LENGTH)) {
                amount = CalculatePaymentMoneyUtils.deleteValue(BigDecimalWrapper.from(tag));
            }

            // Delete bypasses the presenter, so no limit check happens here.
            onClickDelete(amount);

        });
        // Clear always passes zero, which onClickClear rounds and writes to both the tag and the
        // text.
        getBtnClear().setOnClickListener(view1 -> onClickClear(BigDecimalWrapper.ZERO));

        // The text starts as a formatted zero, while the tag stays an empty string until the first
        // button press.
        getTextViewShowValue().setText(FormatCurrencyUtils.format(BigDecimalWrapper.ZERO));
    }

    protected Button getBtnClear() {
        return btnClear;
    }

    protected Button getBtnDelete() {
        return btnDelete;
    }

    protected Button getBtnDoubleZeros() {
        return btnNumberDoubleZeros;
    }

    /**
     * The value field gets an empty-string tag when it has none, so every caller can cast the tag
     * to String without a null check.
     */
    protected TextView getTextViewShowValue() {
        final TextView textViewShowValue = tvValue;
        if (textViewShowValue.getTag() == null) {
            textViewShowValue.setTag("");
        }

        return textViewShowValue;
    }

    /**
     * Parses the stored tag, which is the unformatted amount, so the currency formatting of the
     * text has no effect on it.
     */
    protected BigDecimalWrapper getResultValue() {
        return BigDecimalWrapper.from((String) getTextViewShowValue().getTag());
    }

    @Override
    public void showMessageExceedMoneyInputLimit() {
        String message = getContext().getString(R.string.exceed_money_input_limit_warning_message);

        new KlaraDialogNoOption(getContext(), message)
                .show();
    }

    @Override
    public void onClickNumber(BigDecimalWrapper valueAfterCalculate) {
        // The tag holds the rounded value as a plain string, which the next button press parses
        // back.
        getTextViewShowValue().setTag(valueAfterCalculate.round2DecimalHalfUp().toPlainString());
        getTextViewShowValue().setText(FormatCurrencyUtils.format(valueAfterCalculate.round2DecimalHalfUp()));
    }

    /**
     * Performs the same tag-and-text update as onClickNumber, and is protected so subclasses can
     * change how delete behaves.
     */
    protected void onClickDelete(BigDecimalWrapper bigDecimalVal) {
        getTextViewShowValue().setTag(bigDecimalVal.round2DecimalHalfUp().toPlainString());
        getTextViewShowValue().setText(FormatCurrencyUtils.format(bigDecimalVal.round2DecimalHalfUp()));
    }

    protected void onClickClear(BigDecimalWrapper bigDecimalVal) {
        getTextViewShowValue().setTag(bigDecimalVal.round2DecimalHalfUp().toPlainString());
        getTextViewShowValue().setText(FormatCurrencyUtils.format(bigDecimalVal.round2DecimalHalfUp()));
    }

    /**
     * The order runs from digit 0 to 9, but the listeners do not depend on it, because each button
     * carries its value in its own tag.
     */
    protected Button[] getBtnNumbers() {
        return new Button[]{
                btnNumber0,
                btnNumber1,
                btnNumber2,
                btnNumber3,
                btnNumber4,
                btnNumber5,
                btnNumber6,
                btnNumber7,
                btnNumber8,
                btnNumber9
        };
    }

    private void setOnClickBtnNumber(Button[] btnNumbers) {
        for (Button btn : btnNumbers) {
            btn.setOnClickListener(view -> {
                // The pressed button's tag gives its digit, and addValue combines it with the
                // current amount before the limit check.
                BigDecimalWrapper bigDecimalVal = BigDecimalWrapper.from((String) view.getTag());
                String tag = (String) getTextViewShowValue().getTag();
                presenter.checkForMoneyInputLimit(CalculatePaymentMoneyUtils.addValue(bigDecimalVal, BigDecimalWrapper.from(tag)));
            });
        }
    }
}
