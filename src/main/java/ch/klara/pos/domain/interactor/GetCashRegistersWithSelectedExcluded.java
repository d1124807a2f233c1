/*
 * Exposes the cash-register repository's getCashRegistersWithSelectedExcluded read as a
 * parameterless UseCase emitting lists of CashRegister. Which registers are left out is decided
 * entirely inside the repository. This class only forwards the threading objects to UseCase and
 * returns the repository's stream.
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

public class GetCashRegistersWithSelectedExcluded extends UseCase<List<CashRegister>, Void> {

    private final CashRegisterRepository repository;

    @Inject
    GetCashRegistersWithSelectedExcluded(final ThreadExecutor threadExecutor,
                       final PostExecutionThread postExecutionThread,
                       final CashRegisterRepository repository) {

        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<CashRegister>> buildUseCaseObservable(Void params) {
        // Returned unchanged, so the exclusion rule lives only in the repository method.
        return repository.getCashRegistersWithSelectedExcluded();
    }
}
