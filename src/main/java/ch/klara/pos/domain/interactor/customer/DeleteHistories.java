/*
 * Use case with no input that returns the Observable<Boolean> from
 * DeleteHistoriesRepository.fetchHistoriesToDelete unchanged. The class also implements the
 * Freedom interface, and the UseCase base handles threading.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.DeleteHistoriesRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteHistories extends UseCase<Boolean, Void> implements Freedom {

    private final DeleteHistoriesRepository repository;

    @Inject
    DeleteHistories(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                    DeleteHistoriesRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void params) {
        return repository.fetchHistoriesToDelete();
    }
}//End class
