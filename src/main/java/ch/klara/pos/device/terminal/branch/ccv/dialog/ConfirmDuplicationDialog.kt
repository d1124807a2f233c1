/*
 * Non-cancellable yes/no dialog that asks whether to go ahead with a duplicate CCV transaction.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import android.content.Context

import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.device.R

class ConfirmDuplicationDialog(
    context: Context,
    listener: ConfirmDuplicationListener
) : KlaraDialogWithOption(context, listener) {

    init {
        setTitle(R.string.title_err)
        message = context.getString(R.string.msg_ccv_duplicate_transaction)
        // Reuses the yes and no strings from the nearby-permission dialog.
        positiveButtonText = context.getString(R.string.nearby_permission_dialog_yes)
        negativeButtonText = context.getString(R.string.nearby_permission_dialog_no)
        setCancelable(false)
    }
}
