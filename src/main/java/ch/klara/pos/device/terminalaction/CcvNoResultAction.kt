/*
 * Runs a captured CCV-specific operation when executed on a CcvTerminal and ignores every other
 * terminal type.
 */
package ch.klara.pos.device.terminalaction

import ch.klara.pos.device.terminal.ITerminal
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal

class CcvNoResultAction(private val ccvAction: (CcvTerminal) -> Unit) : TerminalNoResultAction() {
    override fun executeOn(terminal: CcvTerminal) {
        ccvAction.invoke(terminal)
    }

    /**
     * Overrides the inherited no-op with another no-op, so non-CCV terminals are skipped silently.
     */
    override fun executeOnOtherTerminal(terminal: ITerminal) {
    }
}
