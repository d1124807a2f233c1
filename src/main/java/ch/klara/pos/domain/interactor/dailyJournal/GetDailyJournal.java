/*
 * Loads the daily journal as a list of transaction histories plus a turnover figure, choosing one
 * of two paths by the test-mode flag in Param. In test mode it asks the repository for a test-mode
 * journal. Otherwise JournalCalculation turns the journal filter into a time range,
 * GetJournalFromServer builds a stream for that range and the current paging, and each emitted
 * Journal is mapped into a Result. Param and Result are mutable holders, and callers fill Param
 * through its setters before the use case runs.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalCalculation;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalPaging;
import ch.klara.pos.domain.interactor.dailyJournal.entity.TimeRange;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetDailyJournal extends UseCase<GetDailyJournal.Result, GetDailyJournal.Param> {

    private final DailyJournalRepository repository;
    private final JournalCalculation journalCalculation;
    private final GetJournalFromServer getJournalFromServer;

    @Inject
    protected GetDailyJournal(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              DailyJournalRepository dailyJournalRepository, GetJournalFromServer getJournalFromServer,
                              JournalCalculation journalCalculation) {
        super(threadExecutor, postExecutionThread);
        this.repository = dailyJournalRepository;
        this.getJournalFromServer = getJournalFromServer;
        this.journalCalculation = journalCalculation;
    }

    @Override
    protected Observable<Result> buildUseCaseObservable(Param param) {
        // In test mode the filter and paging are never read, so journalFilter may be left unset on
        // that path. On the normal path the filter goes straight into createTimeRange.
        if (param.isTestMode) {
            return getJournalTestMode();
        } else {
            return getJournal(param);
        }
    }

    private Observable<Result> getJournalTestMode() {
        // Test-mode results use the one-argument Result constructor, so getTurnover returns null
        // for them and callers must cope with a missing turnover.
        return repository.loadDailyJournalInTestMode().map(Result::new);
    }

    private Observable<Result> getJournal(Param param) {
        final TimeRange timeRange = journalCalculation.createTimeRange(param.journalFilter);
        // Composes GetJournalFromServer's stream into this one by calling its
        // buildUseCaseObservable directly, rather than running it as a separate use case. Only
        // turnoverStart is carried into Result; the journal's turnoverEnd is dropped here.
        return getJournalFromServer.buildUseCaseObservable(new GetJournalFromServer.Param(timeRange, param.getPaging()))
                .map((journal -> new Result(journal.getTransactionHistories(), journal.getTurnoverStart())));
    }

    public static class Param {
        JournalFilter journalFilter;
        /**
         * Paging starts as a fresh JournalPaging, so getJournal has a non-null paging object
         * unless a caller explicitly passes null to setPaging.
         */
        JournalPaging paging = new JournalPaging();
        boolean isTestMode;

        public void setJournalFilter(JournalFilter journalFilter) {
            this.journalFilter = journalFilter;
        }

        public void setPaging(JournalPaging paging) {
            this.paging = paging;
        }

        public void setTestMode(boolean testMode) {
            isTestMode = testMode;
        }

        public JournalFilter getJournalFilter() {
            return journalFilter;
        }

        public JournalPaging getPaging() {
            return paging;
        }

        public boolean isTestMode() {
            return isTestMode;
        }

    }

    /**
     * On the server path, turnover holds the journal's opening turnover (turnoverStart). In test
     * mode it stays null.
     */
    public static class Result {
        private List<TransactionHistory> transactionHistories;
        private BigDecimalWrapper turnover;

        public void setTransactionHistories(List<TransactionHistory> transactionHistories) {
            this.transactionHistories = transactionHistories;
        }

        public void setTurnover(BigDecimalWrapper turnover) {
            this.turnover = turnover;
        }

        public List<TransactionHistory> getTransactionHistories() {
            return transactionHistories;
        }

        public BigDecimalWrapper getTurnover() {
            return turnover;
        }

        public Result(List<TransactionHistory> transactionHistories) {
            this.transactionHistories = transactionHistories;
        }

        public Result(List<TransactionHistory> transactionHistories, BigDecimalWrapper turnover) {
            this.transactionHistories = transactionHistories;
            this.turnover = turnover;
        }
    }
}
