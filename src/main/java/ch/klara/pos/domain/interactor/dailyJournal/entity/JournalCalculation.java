/*
 * Walks a page of journal entries from a known turnover and stamps each entry with the running
 * register total. It also maps a journal filter to a time range.
 */
package ch.klara.pos.domain.interactor.dailyJournal.entity;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.param.TransactionType;

import java.util.List;

import javax.inject.Inject;

public class JournalCalculation {

    @Inject
    public JournalCalculation() {
    }

    /**
     * Mutates the given journal and returns that same object. Example: end turnover 100 with
     * entries SALE 30, another type 5, SALE 20 stamps them 100, 70, 70 and sets start turnover to
     * 50.
     */
    public Journal calculateTurnover(Journal journal, JournalPaging paging) {
        List<TransactionHistory> transactionHistories = journal.getTransactionHistories();
        BigDecimalWrapper turnover;
        // From page 2 onward, the walk resumes from the turnover stored in paging, which must hold
        // the running total left by the page before.
        if (paging.getPage() > 1) {
            turnover = paging.getTurnover();
        } else {
            turnover = BigDecimalWrapper.from(journal.getTurnoverEnd());
        }

        for (TransactionHistory transactionHistory : transactionHistories) {
            // The entry's own amount is read first because setTurnover overwrites it with the
            // running total.
            BigDecimalWrapper currentItemTurnover = transactionHistory.getTurnover();
            transactionHistory.setTurnover(turnover);
            // Only SALE entries lower the running total; other types are stamped but leave it
            // unchanged.
            if (transactionHistory.getTransactionType() == TransactionType.SALE) {
                turnover = turnover.minus(currentItemTurnover);
            }
        }
        // With an empty list, the start turnover equals the turnover the walk began from.
        journal.setTurnoverStart(turnover);
        return journal;
    }

    public TimeRange createTimeRange(JournalFilter filter) {
        // A missing filter, like any type not listed below, falls back to a 24-hour range.
        if (filter == null) {
            return new TimeRange.TwentyFourHours();
        }

        switch (filter.getType()) {
            case CUSTOM:
                return createCustomTimeRange(filter);
            case LAST_7_DAYS:
                return new TimeRange.SevenDays();
            case TODAY:
                return new TimeRange.Today();
            case THIS_MONTH:
                return new TimeRange.ThisMonth();
            default:
                return new TimeRange.TwentyFourHours();
        }
    }

    private TimeRange createCustomTimeRange(JournalFilter filter) {
        return new TimeRange.CustomerTime(filter.getCustomFromDate(), filter.getCustomToDate());
    }

}
