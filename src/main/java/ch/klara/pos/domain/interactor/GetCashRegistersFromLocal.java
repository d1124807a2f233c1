/*
 * Exposes the cash-register repository's local read as a UseCase that takes no parameter and emits
 * lists of CashRegister. The constructor forwards the executor and post-execution thread to
 * UseCase and keeps the repository.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetCashRegistersFromLocal extends UseCase<List<CashRegister>, Void> {

    private final CashRegisterRepository repository;

    @Inject
    GetCashRegistersFromLocal(final ThreadExecutor threadExecutor,
                       final PostExecutionThread postExecutionThread,
                       final CashRegisterRepository repository) {

        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<CashRegister>> buildUseCaseObservable(Void params) {
        // No transformation is applied: whatever list the repository emits, including an empty
        // one, is what subscribers get.
        return repository.getCashRegistersFromLocal();
    }
}
