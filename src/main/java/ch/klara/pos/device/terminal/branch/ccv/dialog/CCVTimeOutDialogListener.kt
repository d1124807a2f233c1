/*
 * Maps the dialog's continue and cancel callbacks to onEnterManualMode and onBack.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import ch.klara.pos.commonview.KlaraDialogWithOption

abstract class CCVTimeOutDialogListener : KlaraDialogWithOption.Listener {
    override fun onProceedContinue() {
        onEnterManualMode()
    }

    abstract fun onEnterManualMode()

    override fun onCancel() {
        onBack()
    }

    abstract fun onBack()
}
