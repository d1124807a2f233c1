/*
 * Declares card terminal operations: a payment driven by ProcessPayCreditCard.Param that emits a
 * TerminalCardPayment, and a ticket reprint by String token that emits a TicketReprintException as
 * its value. The cancel, disconnect and submit calls are typed as Observable<Void>.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.interactor.terminal.ProcessPayCreditCard;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import io.reactivex.Observable;

public interface TerminalRepository {
    Observable<TerminalCardPayment> paidCreditCardProcess(ProcessPayCreditCard.Param param);

    Observable<TicketReprintException> reprintLastTicket(String token);

    /**
     * RxJava 2 rejects null items, so this Observable<Void> can emit no value and signals only
     * completion or an error.
     */
    Observable<Void> cancel();

    Observable<Void> disconnect();

    Observable<Void> submitRemainingTransactions(String posId);

    Observable<Boolean> checkTerminalHandleUI();
}
