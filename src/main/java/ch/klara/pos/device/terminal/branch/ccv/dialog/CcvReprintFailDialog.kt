/*
 * Non-cancellable dialog that reports a failed ticket reprint and offers only an OK button.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import android.content.Context

import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.device.R

class CcvReprintFailDialog(
    context: Context,
    listener: CcvReprintFailDialogListener?
) : KlaraDialogWithOption(context, listener) {
    init {
        header = context.getString(R.string.reprint_ticket_dialog_fail_title)
        message = context.getString(R.string.reprint_ticket_dialog_fail_message)
        positiveButtonText = context.getString(R.string.ok)

        // Only the positive button stays, so the listener's onCancel is never reached from a
        // button.
        hideNegativeButton = true
        setCancelable(false)
    }
}
