/*
 * Listener for the payment-difference dialog that ignores cancel.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import ch.klara.pos.commonview.KlaraDialogWithOption

abstract class PaymentDifferentDialogListener : KlaraDialogWithOption.Listener {

    override fun onCancel() {}
}
