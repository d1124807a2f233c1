package ch.klara.pos.device.terminal.branch.ccv.dialog

import android.content.Context

import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.device.R

/**
 * Confirmation dialog displayed if payment amount is different with basket amount.
 * The negative button is hidden; only the positive button is shown.
 */
class PaymentDifferentDialog(
    context: Context,
    listener: PaymentDifferentDialogListener?
) : KlaraDialogWithOption(context, listener) {

    /**
     * Shows one OK button; the negative button is hidden.
     */
    init {
        header = context.getString(R.string.information)
        message = context.getString(R.string.reuse_current_basket_amount_different_with_basket_price_msg)
        positiveButtonText = context.getString(R.string.ok)

        hideNegativeButton = true
        // Not cancelable, so OK is the only way to close it.
        setCancelable(false)
    }

}
