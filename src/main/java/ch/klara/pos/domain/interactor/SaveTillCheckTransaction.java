/*
 * Saves TillCheckData through the till check repository as a UseCase whose result is the Long the
 * repository emits.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.tillcheck.TillCheckData;
import ch.klara.pos.domain.repository.TillCheckRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveTillCheckTransaction extends UseCase<Long, TillCheckData> {
    private TillCheckRepository repository;

    @Inject
    SaveTillCheckTransaction(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             TillCheckRepository tillCheckRepository) {
        super(threadExecutor, postExecutionThread);
        this.repository = tillCheckRepository;
    }

    /**
     * Hands the data to the repository unchanged and returns its stream as is, so values, errors
     * and completion come straight from the repository.
     */
    @Override
    protected Observable<Long> buildUseCaseObservable(TillCheckData tillCheckData) {
        return repository.saveTillCheck(tillCheckData);
    }
}
