/*
 * Dialog using the open cash drawer layout, with one button. Pressing it dismisses the dialog and
 * then notifies an optional callback.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.app.Activity;
import android.content.Context;

import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;

public class KlaraDialogOpeningCashDrawer extends BaseDialogWrapper {

    private DialogCallback listener;

    public KlaraDialogOpeningCashDrawer(Context context, final DialogCallback listener) {
        super(context);
        // The Context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_open_cash_drawer;
    }

    @OnClick(R.id.btn_drawer_is_opened)
    public void onCashDrawerIsOpened() {
        dismiss();
        // The dialog is dismissed before the callback runs. If the listener is null, the button
        // only dismisses.
        if (listener != null) {
            listener.onClickCashDrawerIsClosed();
        }
    }

    public interface DialogCallback {
        void onClickCashDrawerIsClosed();
    }
}
