/*
 * Maps continue to onConfirmYes and cancel to onConfirmNo for the duplicate-transaction dialog.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import ch.klara.pos.commonview.KlaraDialogWithOption

abstract class ConfirmDuplicationListener : KlaraDialogWithOption.Listener {
    override fun onProceedContinue() {
        onConfirmYes()
    }

    abstract fun onConfirmYes()

    override fun onCancel() {
        onConfirmNo()
    }

    abstract fun onConfirmNo()
}
