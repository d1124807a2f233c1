/*
 * Emits a String for the selected cash register as a use case needing no parameter, by returning
 * the stream from the cash register repository's setSelectedCashRegister method.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadSelectedCashRegisterInfo extends UseCase<String, Void> {

    private final CashRegisterRepository repository;

    @Inject
    LoadSelectedCashRegisterInfo(final ThreadExecutor threadExecutor,
                                 final PostExecutionThread postExecutionThread,
                                 final CashRegisterRepository repository) {
        super(threadExecutor,postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<String> buildUseCaseObservable(final Void parameters) {
        // The parameters argument is ignored, and whatever the repository emits, errors included,
        // is passed through unchanged.
        return repository.setSelectedCashRegister();
    }
}
