/*
 * Stores a TemporaryTransaction through its repository as a UseCase and yields the Long emitted by
 * the repository's Observable, with the executor and post-execution thread handed to the UseCase
 * base.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.TemporaryTransaction;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveTemporaryTransaction extends UseCase<Long, TemporaryTransaction> {

    private final TemporaryTransactionRepository temporaryTransactionRepository;

    /**
     * The constructor is protected, so besides this package's classes, subclasses in other
     * packages can also call it with these dependencies.
     */
    @Inject
    protected SaveTemporaryTransaction(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       TemporaryTransactionRepository temporaryTransactionRepository) {
        super(threadExecutor, postExecutionThread);
        this.temporaryTransactionRepository = temporaryTransactionRepository;
    }

    /**
     * The transaction goes to the repository untouched and its stream is returned as is; what the
     * Long denotes is decided by the repository.
     */
    @Override
    protected Observable<Long> buildUseCaseObservable(TemporaryTransaction temporaryTransaction) {
        return temporaryTransactionRepository.saveTemporaryTransaction(temporaryTransaction);
    }
}
