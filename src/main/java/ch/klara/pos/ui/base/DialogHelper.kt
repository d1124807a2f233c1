package ch.klara.pos.ui.base

import android.app.Dialog
import android.content.Context

import ch.klara.pos.commonview.KlaraDialogNoOption

/**
 * Tracks at most one dialog: each show dismisses the previous one first.
 */
class DialogHelper {
    var mDialog: Dialog? = null

    /**
     * The finally block clears the reference even if dismiss throws.
     */
    fun hideAlertDialog() {
        try {
            if (mDialog != null) {
                mDialog!!.dismiss()
            }
        } finally {
            mDialog = null
        }
    }

    /**
     * If show throws, the exception is swallowed and the slot is left empty.
     */
    fun showDialog(dialog: Dialog) {
        hideAlertDialog()
        try {
            mDialog = dialog
            mDialog!!.show()
        } catch (e: Exception) {
            mDialog = null
        }
    }

    fun showError(context: Context, messageRes: Int) {
        showDialog(KlaraDialogNoOption(context, messageRes, true))
    }

    fun showError(context: Context, message: String) {
        showDialog(KlaraDialogNoOption(context, message, true))
    }
}
