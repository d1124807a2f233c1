/*
 * Non-cancellable dialog for a terminal that did not respond. Its positive button offers manual
 * payment processing, and its negative button goes back.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import android.content.Context

import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.device.R

class CCVTimeOutDialog(
    context: Context,
    listener: CCVTimeOutDialogListener?
) : KlaraDialogWithOption(context, listener) {
    init {
        header = context.getString(R.string.title_terminal_not_respond)
        message = context.getString(R.string.msg_ccv_payment_timeout_code)
        // With a CCVTimeOutDialogListener, this button ends up in onEnterManualMode.
        positiveButtonText = context.getString(R.string.txt_pay_by_sumup_terminal_dialog_manual_process_payment)
        negativeButtonText = context.getString(R.string.back)
        setCancelable(false)
    }
}
