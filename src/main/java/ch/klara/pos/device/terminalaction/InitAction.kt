/*
 * Passes the Android context and logging utilities to a terminal's init method.
 */
package ch.klara.pos.device.terminalaction

import android.content.Context

import ch.klara.pos.device.terminal.ITerminal
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger
import ch.klara.pos.domain.common.utils.ILoggerUtils

class InitAction(
    val context: Context,
    val loggerUtils: ILoggerUtils,
    val crashlyticsLogger: ICrashlyticsLogger
) : TerminalNoResultAction() {
    override fun executeOnOtherTerminal(terminal: ITerminal) {
        terminal.init(context, loggerUtils, crashlyticsLogger)
    }

    /**
     * CCV terminals receive no initialisation from this action; only the other-terminal path calls
     * init.
     */
    override fun executeOn(terminal: CcvTerminal) {

    }
}
