/*
 * The dialog field is the only state, and after either method it holds the dialog on display or
 * null.
 */
package ch.klara.pos.common.utils;

import android.app.Dialog;

/**
 * Keeps at most one dialog of a screen on display: showing a dialog dismisses the one shown
 * before it.
 */
public class DialogManager {

    private Dialog currentDialog;

    public void showDialog(Dialog dialog) {
        // Dismissing before replacing keeps two dialogs from stacking; passing null only hides the
        // current one.
        hideAlertDialog();
        currentDialog = dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dismisses the dialog shown last, if it is still showing.
     */
    public void hideAlertDialog() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }
}
