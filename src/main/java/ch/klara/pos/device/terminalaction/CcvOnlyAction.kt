/*
 * Wraps a CCV-only operation that produces a value of type T, returning the lambda's result when
 * executed on a CcvTerminal.
 */
package ch.klara.pos.device.terminalaction

import ch.klara.pos.device.terminal.ITerminal
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal

class CcvOnlyAction<T>(private val ccvAction: (CcvTerminal) -> T) : TerminalAction<T>() {
    override fun executeOn(terminal: CcvTerminal): T {
        return ccvAction.invoke(terminal)
    }

    override fun executeOnOtherTerminal(terminal: ITerminal): T {
        TODO("Not yet implemented")
    }
}
