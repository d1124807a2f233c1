/*
 * Requests creation of a cash register through the cash register repository and passes the
 * resulting CashRegister observable through unchanged. It takes no parameters; how the register is
 * created and what is emitted are decided by the repository.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CreateCashRegister extends UseCase<CashRegister, Void> {

    private final CashRegisterRepository cashRegisterRepository;

    @Inject
    protected CreateCashRegister(ThreadExecutor executor, PostExecutionThread thread,
            CashRegisterRepository cashRegisterRepository) {
        super(executor, thread);
        this.cashRegisterRepository = cashRegisterRepository;
    }

    @Override
    protected Observable<CashRegister> buildUseCaseObservable(Void aVoid) {
        // The parameter is ignored, and each build calls the repository again rather than reusing
        // an earlier stream.
        return cashRegisterRepository.createCashRegister();
    }
}
