/*
 * Keeps at most one dialog on screen. showDialog first dismisses any current dialog and fires the
 * hide listener, even when nothing was showing, then shows the new dialog and fires the show
 * listener. Both showError overloads wrap the message text or resource in a KlaraDialogNoOption.
 */
package ch.klara.pos.common.utils

import android.app.Dialog
import android.content.Context
import ch.klara.pos.commonview.KlaraDialogNoOption

class DialogHelper {
    var mDialog: Dialog? = null

    var onDialogHideListener: OnDialogHideListener? = null
    var onDialogShowListener: OnDialogShowListener? = null

    fun hideAlertDialog() {
        mDialog?.dismiss()
        mDialog = null
        onDialogHideListener?.onHide()
    }

    fun showDialog(dialog: Dialog) {
        hideAlertDialog()
        mDialog = dialog
        mDialog?.show()
        onDialogShowListener?.onShow()
    }

    fun showError(context: Context, message: String) {
        showDialog(KlaraDialogNoOption(context, message, true))
    }

    fun showError(context: Context, messageRes: Int) {
        showDialog(KlaraDialogNoOption(context, messageRes, true))
    }

    interface OnDialogShowListener {
        fun onShow()
    }

    interface OnDialogHideListener {
        fun onHide()
    }
}
