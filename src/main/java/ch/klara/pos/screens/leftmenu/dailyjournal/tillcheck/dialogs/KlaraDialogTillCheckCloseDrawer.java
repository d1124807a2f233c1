/*
 * Till check dialog, inherited half-width, using the wait-to-close-drawer layout. Its button
 * reports onConfirmClosedDrawer to the callback. The button does not dismiss the dialog itself, so
 * closing it is left to whoever receives the callback.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.content.Context;

import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.domain.model.tillcheck.TillCheckData;

public class KlaraDialogTillCheckCloseDrawer extends BaseKlaraDialogTillCheck {

    private DialogCallback dialogCallback;

    private TillCheckData data;

    public KlaraDialogTillCheckCloseDrawer(Context context, DialogCallback dialogCallback, TillCheckData tillCheckData) {
        super(context);
        this.data = tillCheckData;
        this.dialogCallback = dialogCallback;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_till_check_wait_to_close_drawer;
    }

    @OnClick(R.id.btn_till_check_close_drawer)
    public void onCloseDrawer() {
        // If the callback is null, the button does nothing at all.
        if (dialogCallback != null) {
            dialogCallback.onConfirmClosedDrawer();
        }
    }

    public interface DialogCallback {
        void onConfirmClosedDrawer();

    }
}
