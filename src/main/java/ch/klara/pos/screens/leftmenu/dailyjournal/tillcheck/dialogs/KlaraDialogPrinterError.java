/*
 * Error dialog with a single button, showing the cannot-connect-printer message through the
 * no-option wrapper. Pressing the primary button dismisses it and calls the listener if one has
 * been set.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.content.Context;

import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;

public class KlaraDialogPrinterError extends KlaraDialogNoOptionWrapper {

    private Listener listener;

    public KlaraDialogPrinterError(Context context) {
        super(context, R.string.dialog_payment_completion_error_cannot_connect_printer);
    }

    /**
     * Setting a listener is optional; without one, OK only dismisses the dialog.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.btn_button_bar_primary)
    public void onClickOk() {
        dismiss();
        if (listener != null) {
            listener.onOkClicked();
        }
    }

    public interface Listener {
        void onOkClicked();
    }
}
