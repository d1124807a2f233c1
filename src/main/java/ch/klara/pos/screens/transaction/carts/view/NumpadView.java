/*
 * A numpad on top of BaseNumpadView that forwards every value change, save and cancel to one
 * NumpadListener. Digit, delete and clear events arrive as BigDecimalWrapper values, and delete
 * and clear reach the listener only after the base class has handled them. setValue shows a price
 * string formatted as currency and keeps the raw string in the display's tag.
 */
package ch.klara.pos.screens.transaction.carts.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadView;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.utils.FormatCurrencyUtils;

public class NumpadView extends BaseNumpadView {

    /**
     * Must be set through setNumpadListener before any button is pressed; each handler calls it
     * without a null check.
     */
    NumpadListener listener;

    public NumpadView(Context context) {
        super(context);
    }

    public NumpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumpadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClickNumber(BigDecimalWrapper number) {
        listener.onUpdatePrice(number);
    }

    @Override
    protected void onClickDelete(BigDecimalWrapper value) {
        super.onClickDelete(value);
        listener.onUpdatePrice(value);
    }

    @Override
    protected void onClickClear(BigDecimalWrapper value) {
        super.onClickClear(value);
        listener.onUpdatePrice(value);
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

    public void setValue(String price) {
        // The tag keeps the unformatted string, and the text shows the same value in currency
        // format.
        getTextViewShowValue().setTag(price);
        getTextViewShowValue().setText(FormatCurrencyUtils.format(BigDecimalWrapper.from(price)));
    }

    @Override
    protected int getContentView() {
        return R.layout.view_numpad;
    }

    public interface NumpadListener {
        void onUpdatePrice(BigDecimalWrapper price);

        void onSave();

        void onCancel();
    }
}
