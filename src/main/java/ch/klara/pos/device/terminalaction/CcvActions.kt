/*
 * Static factories, exposed to Java through @JvmStatic, that wrap single CCV terminal calls in
 * action objects; each lambda captures the given source string.
 */
package ch.klara.pos.device.terminalaction

import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException

import io.reactivex.Observable

object CcvActions {

    @JvmStatic
    fun reprintReceiptAction(source: String): CcvOnlyAction<Observable<TicketReprintException>> {
        // The action's result is whatever reprintLastTicket returns, an Observable of
        // TicketReprintException.
        return CcvOnlyAction(ccvAction = { ccvTerminal -> ccvTerminal.reprintLastTicket(source) })
    }

    @JvmStatic
    fun submitRemainingTransactionAction(source: String): CcvNoResultAction {
        return CcvNoResultAction(ccvAction = {ccvTerminal -> ccvTerminal.submitRemainingTransactions(source)})
    }
}
