/*
 * Asks the temporary transaction repository to delete expired temporary transactions and emits the
 * list of TemporaryTransaction it returns. Which transactions count as expired is decided by the
 * repository; this use case takes no input and only forwards the stream.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.TemporaryTransaction;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DeleteTempTransactionExpired extends UseCase<List<TemporaryTransaction>, Void> {

    private final TemporaryTransactionRepository temporaryTransactionRepository;

    @Inject
    public DeleteTempTransactionExpired(ThreadExecutor executor, PostExecutionThread thread,
            TemporaryTransactionRepository temporaryTransactionRepository) {
        super(executor, thread);
        this.temporaryTransactionRepository = temporaryTransactionRepository;
    }

    @Override
    protected Observable<List<TemporaryTransaction>> buildUseCaseObservable(Void aVoid) {
        // The parameter is ignored; each build makes a fresh repository call, and its emissions
        // and errors pass through unchanged.
        return temporaryTransactionRepository.deleteTemporaryTransactionExpired();
    }


}
