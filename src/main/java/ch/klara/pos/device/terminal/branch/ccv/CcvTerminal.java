/*
 * Declares a CCV payment terminal: init from a TerminalSource, activate and disconnect, purchase
 * with total and tip, reprint the last ticket, submit remaining transactions, and run terminal
 * actions.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminal.callback.TerminalTransactionCallback;
import ch.klara.pos.device.terminalaction.TerminalAction;
import ch.klara.pos.device.terminalaction.TerminalNoResultAction;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.model.terminal.TerminalSource;

import io.reactivex.Observable;

public interface CcvTerminal {

    void init(TerminalSource source);

    /**
     * Declares checked Exception, so callers must handle or propagate connection failures.
     */
    void activateTerminal(TerminalConnectionCallback callback) throws Exception;

    void disconnect() throws Exception;

    void purchase(String serviceInvoice, BigDecimalWrapper grandTotal, BigDecimalWrapper tip, TerminalTransactionCallback callback);

    void deactivateTerminal();

    /**
     * Reprint outcomes for the given tid arrive through an RxJava Observable typed on
     * TicketReprintException.
     */
    Observable<TicketReprintException> reprintLastTicket(String tid);

    void submitRemainingTransactions(String tid);

    void execute(TerminalNoResultAction terminalNoResultAction);

    <T> T executeForResult(TerminalAction<T> terminalAction);
}
