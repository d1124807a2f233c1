/*
 * Asks the user to confirm that the cash drawer is closed, using the
 * dialog_payment_completion_close_cash_drawer layout with two buttons. Each button dismisses the
 * dialog and then, if a listener was given, reports the choice through
 * OnDialogCloseCashDrawerListener; with a null listener the buttons only close the dialog.
 */
package ch.klara.pos.screens.paymentcompletion;

import android.content.Context;

import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;

public class PaymentCompletionCloseCashDrawerDialog extends BaseDialogWrapper {

    private final OnDialogCloseCashDrawerListener listener;

    public PaymentCompletionCloseCashDrawerDialog(Context context, OnDialogCloseCashDrawerListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Dismissal happens before the callback, so the listener sees the dialog already closed and
     * may open another one.
     */
    @OnClick(R.id.btn_dialog_payment_completion_close_cash_drawer_cancel)
    public void onBtnCancelClicked() {
        dismiss();
        if (listener != null) {
            listener.onClickCancel();
        }
    }

    @OnClick(R.id.btn_dialog_payment_completion_close_cash_drawer_is_closed)
    public void onBtnIsClosedClicked() {
        dismiss();
        if (listener != null) {
            listener.onClickCashDrawerClosed();
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_payment_completion_close_cash_drawer;
    }

    /**
     * One of its two methods is called per button press, after dismissal.
     */
    public interface OnDialogCloseCashDrawerListener {

        void onClickCancel();

        void onClickCashDrawerClosed();
    }
}
