/*
 * Stores a chosen journal filter through DailyJournalRepository and emits true once the save call
 * returns.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveJournalFilter extends UseCase<Boolean, JournalFilter> {

    private DailyJournalRepository dailyJournalRepository;

    @Inject
    SaveJournalFilter(final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread,
                      DailyJournalRepository dailyJournalRepository) {
        super(threadExecutor, postExecutionThread);
        this.dailyJournalRepository = dailyJournalRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(JournalFilter journalFilter) {
        // defer postpones the save until something subscribes, so building the observable has no
        // side effect and each new subscription saves again. An exception thrown by the save is
        // delivered as an error instead of true.
        return Observable.defer(() -> {
            dailyJournalRepository.saveSelectedJournalFilter(journalFilter);
            return Observable.just(true);
        });
    }
}
