/*
 * A dialog, built on BaseDialog, that shows the retry-connection layout and gives it a cancel
 * button. The button notifies the listener and then closes the dialog.
 */
package ch.klara.pos.ui.lostconnection

import android.content.Context

import ch.klara.pos.commonview.BaseDialog
import ch.klara.pos.commonview.KlaraPositiveButtonView
import ch.klara.pos.externalscreen.R

@Deprecated(message = "replace with loading dialog in common")
class DialogRetryConnection(context: Context, var listener: ActionListener?, var hostName: String?) :
    BaseDialog(context) {

    override fun getLayoutView(): Int {
        return R.layout.dialog_external_screen_retry_connection
    }

    /**
     * The button is looked up only after super.show(), once the dialog's content exists; each show
     * sets the same handler again.
     */
    override fun show() {
        super.show()
        findViewById<KlaraPositiveButtonView>(R.id.btn_external_screen_retry_connect_cancel)
            .setOnClickListener {
                // The listener is told before the dialog is dismissed; with a null listener the
                // tap only dismisses it.
                listener?.onCancelReConnectClicked()
                dismiss()
            }
    }

    interface ActionListener {
        fun onCancelReConnectClicked()
    }
}
