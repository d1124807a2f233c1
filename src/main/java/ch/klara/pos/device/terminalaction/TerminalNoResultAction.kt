/*
 * Base for actions with no result, making the generic terminal path a no-op by default.
 */
package ch.klara.pos.device.terminalaction

import ch.klara.pos.device.terminal.ITerminal

abstract class TerminalNoResultAction : TerminalAction<Unit>() {
    override fun executeOnOtherTerminal(terminal: ITerminal) {
    }
}
