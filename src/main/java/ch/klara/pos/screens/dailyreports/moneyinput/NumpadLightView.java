/*
 * Numpad view for the money-input screen, built on BaseNumpadView with the light layout. Pressing
 * OK disables the OK button and passes the base view's result value to the listener set through
 * setListener. The button stays disabled until setBtnOkEnabled is called, which blocks repeat
 * submissions while the value is being checked.
 */
package ch.klara.pos.screens.dailyreports.moneyinput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadView;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class NumpadLightView extends BaseNumpadView {

    private OnClickNumpadLightListener listener;

    @BindView(R.id.btn_numpad_ok)
    TextView btnDialogConfirm;

    public interface OnClickNumpadLightListener {
        void onClickOk(BigDecimalWrapper bigDecimalWrapper);
    }

    public void setListener(OnClickNumpadLightListener listener) {
        this.listener = listener;
    }

    public NumpadLightView(Context context) {
        super(context);
    }

    public NumpadLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumpadLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_numpad_light;
    }

    @OnClick(R.id.btn_numpad_ok)
    public void onClickBtnOk() {
        // The button is disabled before the callback runs, so a second tap cannot submit the same
        // amount while the listener handles it.
        btnDialogConfirm.setEnabled(false);
        listener.onClickOk(getResultValue());
    }

    public void setBtnOkEnabled() {
        btnDialogConfirm.setEnabled(true);
    }

}
