/*
 * Non-cancellable dialog shown when a CCV payment fails. It offers retry and back buttons and
 * picks its message from the kind of CCVException thrown.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import android.content.Context

import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.device.R
import ch.klara.pos.device.terminal.exception.CCVException

class CCVExceptionDialog(
    context: Context,
    error: Throwable,
    listener: KlaraDialogWithOption.Listener?
) : KlaraDialogWithOption(context, listener) {
    init {

        // The four listed CCVException subtypes each get their own message. Any other Throwable,
        // including other CCVException kinds, falls to the generic failure text.
        val messageResource =
            when (error) {
                is CCVException.CCVDeviceAbortedException ->
                    R.string.msg_ccv_payment_failed_aborted_code
                is CCVException.CCVDeviceFailureException ->
                    R.string.msg_ccv_payment_failed_failure_code
                is CCVException.CCVConnectionErrorException ->
                    R.string.msg_ccv_payment_failed_connection_error_code
                is CCVException.CCVDeviceUnavailableException ->
                    R.string.msg_ccv_payment_failed_device_unvailable_code
                else -> R.string.msg_ccv_payment_failed
            }

        header = context.getString(R.string.title_pay_by_sumup_terminal_dialog_purchased_failed)
        positiveButtonText = context.getString(R.string.dialog_setting_terminal_retry)
        negativeButtonText = context.getString(R.string.back)
        message = context.getString(messageResource)
        // setCancelable(false) stops the dialog from being cancelled the usual way, so the
        // listener hears about a retry or back button press.
        setCancelable(false)
    }
}
