/*
 * Dialog telling the user that no terminal transaction was found for the given amount. The same
 * listener is passed to the superclass both as the main listener and as the optional listener. Its
 * button callbacks, including the third-button callback, therefore reach one
 * NoTransactionFoundListener.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import android.content.Context

import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.device.R
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.utils.FormatCurrencyUtils

/**
 * Confirmation dialog with up to three action buttons.
 */
class NoTransactionFoundDialog(
    context: Context,
    amount: BigDecimalWrapper,
    showThirdButton: Boolean,
    positiveListener: NoTransactionFoundListener?,
) : KlaraDialogWithOption(context, positiveListener, positiveListener) {

    init {
        // The amount is formatted once and inserted into the message string.
        val formattedAmount = FormatCurrencyUtils.format(amount)
        this.setTitle(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_title))

        message = (
            context.getString(
                R.string.reprint_ticket_dialog_transaction_notfound_message,
                formattedAmount
            )
        )
        positiveButtonText = context.getString(R.string.reprint_ticket_dialog_transaction_notfound_create_new_btn)
        negativeButtonText = context.getString(R.string.reprint_ticket_dialog_transaction_notfound_continue_btn)
        // When showThirdButton is false, thirdButtonText keeps whatever default
        // KlaraDialogWithOption gives it.
        if (showThirdButton) {
            thirdButtonText = context.getString(R.string.reprint_ticket_dialog_transaction_notfound_match_with_basket_btn)
        }
        setCancelable(false)
    }

}
