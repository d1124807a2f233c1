/*
 * Deletes one temporary transaction, identified by the Long id given as the use case parameter,
 * and emits the repository's Boolean result.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteTempTransaction extends UseCase<Boolean, Long> {

    private final TemporaryTransactionRepository temporaryTransactionRepository;

    @Inject
    public DeleteTempTransaction(ThreadExecutor executor, PostExecutionThread thread,
            TemporaryTransactionRepository temporaryTransactionRepository) {
        super(executor, thread);
        this.temporaryTransactionRepository = temporaryTransactionRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Long id) {
        // The id is forwarded as is, with no null or range check here, so handling of unknown or
        // null ids is left to the repository.
        return temporaryTransactionRepository.deleteTemporaryTransaction(id);
    }


}
