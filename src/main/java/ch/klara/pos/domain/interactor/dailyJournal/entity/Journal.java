/*
 * Holds one page of journal entries together with the register turnover at the end and at the
 * start of that page, plus a status flag. JournalCalculation reads the entries and the end
 * turnover and writes the start turnover back. For that reason, the entry list and turnoverEnd
 * must be set before the calculation runs.
 */
package ch.klara.pos.domain.interactor.dailyJournal.entity;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.TransactionHistory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Builder;

public class Journal {
    // ----------------------------------------------------------------------
    // DOMAIN
    // ----------------------------------------------------------------------
    private List<TransactionHistory> transactionHistories = new ArrayList<>();
    /**
     * With the no-argument constructor, both turnovers stay at ZERO, the entry list stays empty
     * and status stays null.
     */
    private BigDecimalWrapper turnoverEnd = BigDecimalWrapper.ZERO; // Kassenumsatz Now()
    private BigDecimalWrapper turnoverStart = BigDecimalWrapper.ZERO; // Kassenumsatz Tagesanfang
    private ResponseStatus status;

    public Journal() {
    }

    /**
     * Arguments are stored exactly as given. A null passed here replaces the field defaults,
     * because the initializers run before this body.
     */
    @Builder
    public Journal(List<TransactionHistory> transactionHistories, BigDecimalWrapper turnoverEnd, BigDecimalWrapper turnoverStart, ResponseStatus status) {
        this.transactionHistories = transactionHistories;
        this.turnoverEnd = turnoverEnd;
        this.turnoverStart = turnoverStart;
        this.status = status;
    }

    /**
     * Wraps the raw turnover through the BigDecimal overload of setTurnoverEnd and marks the
     * result NORMAL. turnoverStart keeps its ZERO default until calculateTurnover fills it.
     */
    public Journal(List<TransactionHistory> transactionHistories, BigDecimal turnover) {
        this.setTransactionHistories(transactionHistories);
        this.setTurnoverEnd(turnover);
        this.status = ResponseStatus.NORMAL;
    }

    public List<TransactionHistory> getTransactionHistories() {
        return transactionHistories;
    }

    public BigDecimalWrapper getTurnoverEnd() {
        return turnoverEnd;
    }

    public BigDecimalWrapper getTurnoverStart() {
        return turnoverStart;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setTransactionHistories(List<TransactionHistory> transactionHistories) {
        this.transactionHistories = transactionHistories;
    }

    public void setTurnoverEnd(BigDecimalWrapper turnoverEnd) {
        this.turnoverEnd = turnoverEnd;
    }

    public void setTurnoverStart(BigDecimalWrapper turnoverStart) {
        this.turnoverStart = turnoverStart;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Overload for a plain BigDecimal, converted through BigDecimalWrapper.from. A bare null
     * argument matches both setTurnoverEnd overloads, so it needs a cast to compile.
     */
    public void setTurnoverEnd(final BigDecimal turnover) {
           turnoverEnd = BigDecimalWrapper.from(turnover);
    }
}
