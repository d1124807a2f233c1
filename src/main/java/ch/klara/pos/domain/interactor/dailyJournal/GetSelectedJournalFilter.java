/*
 * Returns the journal filter currently stored in DailyJournalRepository as a single-item
 * observable; the use case takes no input.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetSelectedJournalFilter extends UseCase<JournalFilter, Void> {

    private DailyJournalRepository dailyJournalRepository;

    @Inject
    GetSelectedJournalFilter(final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread, DailyJournalRepository dailyJournalRepository) {
        super(threadExecutor, postExecutionThread);
        this.dailyJournalRepository = dailyJournalRepository;
    }

    @Override
    protected Observable<JournalFilter> buildUseCaseObservable(Void aVoid) {
        // Observable.just evaluates its argument right away, so the repository is read when the
        // observable is built, not when it is subscribed. A null filter would make just throw at
        // that point.
        return Observable.just(dailyJournalRepository.getSelectedJournalFilter());
    }
}
