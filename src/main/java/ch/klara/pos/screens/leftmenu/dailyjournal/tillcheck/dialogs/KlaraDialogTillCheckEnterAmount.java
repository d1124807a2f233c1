/*
 * Till check dialog, half-width, with a numeric pad for entering an amount. In initView the dialog
 * registers itself as the pad listener. Each confirmed amount goes to the callback through
 * onCompleteInput, and dismissal is reported through onCancel. Entering an amount does not close
 * the dialog.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.content.Context;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.tillcheck.TillCheckData;
import ch.klara.pos.screens.dailyreports.moneyinput.NumpadLightView;

public class KlaraDialogTillCheckEnterAmount extends BaseKlaraDialogTillCheck implements NumpadLightView.OnClickNumpadLightListener {


    private TillCheckData data;

    private DialogCallback dialogCallback;

    @BindView(R.id.layout_journal_numpad)
    NumpadLightView numpadView;

    public KlaraDialogTillCheckEnterAmount(Context context, DialogCallback dialogCallback, TillCheckData tillCheckData) {
        super(context);
        this.data = tillCheckData;
        this.dialogCallback = dialogCallback;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_till_check_enter_amount;
    }

    @Override
    protected void initView() {
        super.initView();
        // numpadView is filled in by the binding class; registering here routes the pad's OK
        // presses to onClickOk below.
        numpadView.setListener(this);
    }

    /**
     * Because Dialog.cancel is overridden, any cancel call takes this path: the dismiss icon, and
     * a back press on a cancelable dialog. Each one dismisses and then reports onCancel.
     */
    @Override
    @OnClick(R.id.iv_till_check_dismiss)
    public void cancel() {
        dismiss();
        if (dialogCallback != null) {
            dialogCallback.onCancel();
        }
    }

    @Override
    public void onClickOk(BigDecimalWrapper amount) {
        // The callback runs before the OK button is re-enabled. With no callback, the amount is
        // dropped and the button state is left unchanged.
        if (dialogCallback != null) {
            dialogCallback.onCompleteInput(amount);
            numpadView.setBtnOkEnabled();
        }
    }

    public interface DialogCallback {

        void onCancel();

        void onCompleteInput(BigDecimalWrapper amount);
    }
}
