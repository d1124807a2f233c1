/*
 * Listener for the reprint-failure dialog that ignores cancel.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import ch.klara.pos.commonview.KlaraDialogWithOption

abstract class CcvReprintFailDialogListener : KlaraDialogWithOption.Listener {
    override fun onCancel() {}
}
