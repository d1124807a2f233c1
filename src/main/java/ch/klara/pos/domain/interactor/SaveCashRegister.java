/*
 * Saves a CashRegister through the cash register repository as a UseCase whose Boolean result is
 * whatever the repository's Observable emits.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveCashRegister extends UseCase<Boolean, CashRegister> {

    private CashRegisterRepository repository;

    @Inject
    SaveCashRegister(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     CashRegisterRepository cashRegisterRepository) {
        super(threadExecutor, postExecutionThread);
        this.repository = cashRegisterRepository;
    }

    /**
     * The register is passed on without checks and the repository stream is returned as is, so a
     * null register or a repository error reaches the repository or the subscriber directly.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(CashRegister cashRegister) {
        return repository.saveCashRegister(cashRegister);
    }
}
