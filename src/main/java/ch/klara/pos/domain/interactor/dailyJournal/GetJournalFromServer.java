/*
 * Merges the transaction histories held locally with a journal fetched online for a given time
 * range and page, producing one Journal. The online journal is first passed through
 * JournalCalculation.calculateTurnover with the same paging. A zip step then joins the two lists,
 * with server entries first, and takes the start and end turnover only from the server result. It
 * fails with NetworkException only when the server status is ERROR and there is no local history
 * at all.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.exception.NetworkException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.dailyJournal.entity.Journal;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalCalculation;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalPaging;
import ch.klara.pos.domain.interactor.dailyJournal.entity.ResponseStatus;
import ch.klara.pos.domain.interactor.dailyJournal.entity.TimeRange;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

public class GetJournalFromServer extends UseCase<Journal, GetJournalFromServer.Param> {

    private final DailyJournalRepository repository;
    private final JournalCalculation journalCalculation;

    @Inject
    protected GetJournalFromServer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   DailyJournalRepository dailyJournalRepository, JournalCalculation journalCalculation) {
        super(threadExecutor, postExecutionThread);
        this.repository = dailyJournalRepository;
        this.journalCalculation = journalCalculation;
    }

    @Override
    protected Observable<Journal> buildUseCaseObservable(Param param) {
        // zip pairs the n-th item of each source, so if either source completes without emitting,
        // no Journal is produced. If each source emits once, one merged Journal comes out.
        return Observable.zip(getJournalFromLocal(), getJournalFromServer(param), (local, server) -> {
            // A server ERROR with local data present still succeeds. The turnover values are
            // copied from the server object as it is, and its history list is still read. For
            // example, an error with 0 server entries and 3 local entries gives a Journal with 3
            // histories.
            if (server.getStatus() == ResponseStatus.ERROR && local.isEmpty()) {
                throw new NetworkException();
            }
            return Journal.builder()
                    .turnoverStart(server.getTurnoverStart())
                    .turnoverEnd(server.getTurnoverEnd())
                    .transactionHistories(
                            Stream.concat(server.getTransactionHistories().stream(), local.stream())
                                    .collect(Collectors.toList()))
                    .build();
        });
    }

    private Observable<List<TransactionHistory>> getJournalFromLocal() {
        // The false flag is handed to the repository unchanged; its meaning is defined there.
        return repository.getDailyJournalFromLocal(false);
    }

    private Observable<Journal> getJournalFromServer(Param param) {
        // The turnover calculation receives the same paging that was used for the request, so the
        // turnover is worked out against the page that was actually fetched.
        return repository.getOnlineDailyJournal(param.timeRange, param.journalPaging)
                .map(journal -> journalCalculation.calculateTurnover(journal, param.journalPaging));
    }

    public static class Result {

        private final Journal journal;

        public Journal getJournal() {
            return journal;
        }

        public Result(Journal journal) {
            this.journal = journal;
        }
    }

    /**
     * Param fields are package-visible. GetDailyJournal creates Param through the two-argument
     * constructor, which fills both fields at once.
     */
    public static class Param {
        TimeRange timeRange;
        JournalPaging journalPaging;

        public void setJournalPaging(JournalPaging journalPaging) {
            this.journalPaging = journalPaging;
        }

        public void setTimeRange(TimeRange timeRange) {
            this.timeRange = timeRange;
        }

        public Param(TimeRange timeRange, JournalPaging journalPaging) {
            this.timeRange = timeRange;
            this.journalPaging = journalPaging;
        }

        public TimeRange getTimeRange() {
            return timeRange;
        }

        public JournalPaging getJournalPaging() {
            return journalPaging;
        }
    }

}
