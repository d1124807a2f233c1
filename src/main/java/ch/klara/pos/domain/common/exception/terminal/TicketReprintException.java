/*
 * Checked exception carrying a terminal card payment, a boxed timestamp and a payment id for
 * whoever catches it. The three-argument constructor sets all three; after the empty constructor,
 * setters fill them in.
 */
package ch.klara.pos.domain.common.exception.terminal;

import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;

public class TicketReprintException extends Exception{
    private TerminalCardPayment terminalCardPayment;
    /**
     * Boxed, so it stays null until set, unlike paymentId, which defaults to 0.
     */
    private Long timestamp;
    private long paymentId;

    public TicketReprintException(TerminalCardPayment terminalCardPayment, Long timestamp, long paymentId) {
        this.terminalCardPayment = terminalCardPayment;
        this.timestamp = timestamp;
        this.paymentId = paymentId;
    }

    public TicketReprintException() {
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    public void setTerminalCardPayment(TerminalCardPayment terminalCardPayment) {
        this.terminalCardPayment = terminalCardPayment;
    }

    public TerminalCardPayment getTerminalCardPayment() {
        return terminalCardPayment;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public long getPaymentId() {
        return paymentId;
    }

    /**
     * Also copies the value into the held payment's payment time, so a payment must already be
     * set, by constructor or setTerminalCardPayment, before this is called.
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        terminalCardPayment.setPaymentTime(timestamp);
    }
}
