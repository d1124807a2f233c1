/*
 * Base class for operations run against payment terminals. It provides an executeOn overload for
 * each concrete terminal class. Overloads are resolved from the argument's static type at compile
 * time. Apart from CcvTerminal, every overload defaults to executeOnOtherTerminal.
 */
package ch.klara.pos.device.terminalaction

import ch.klara.pos.device.terminal.ITerminal
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalAdapter
import ch.klara.pos.device.terminal.branch.sumup.SumupAdapter
import ch.klara.pos.device.terminal.branch.timsix.mprimes.TimSixTIDTerminal
import ch.klara.pos.device.terminal.branch.timsix.yonami.TimSixIPTerminal

abstract class TerminalAction<T> {
    /**
     * Subclasses override an overload only when that terminal type needs behaviour different from
     * the generic ITerminal path.
     */
    @Throws
    open fun executeOn(terminal: CcvTerminalAdapter): T {
        return executeOnOtherTerminal(terminal)
    }

    @Throws
    open fun executeOn(terminal: TimSixIPTerminal): T {
        return executeOnOtherTerminal(terminal)
    }

    @Throws
    open fun executeOn(terminal: TimSixTIDTerminal): T {
        return executeOnOtherTerminal(terminal)
    }

    @Throws
    open fun executeOn(terminal: SumupAdapter): T {
        return executeOnOtherTerminal(terminal)
    }

    /**
     * CcvTerminal has no default, so every action must define its CCV behaviour explicitly.
     */
    @Throws
    abstract fun executeOn(terminal: CcvTerminal): T

    @Throws
    abstract fun executeOnOtherTerminal(terminal: ITerminal): T
}
