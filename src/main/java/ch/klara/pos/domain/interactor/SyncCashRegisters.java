/*
 * Use case that syncs cash registers. Its observable is simply the repository stream that pulls
 * cash registers from the server and stores them locally.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncCashRegisters extends UseCase<Boolean, Void> {

    private final CashRegisterRepository repository;

    @Inject
    SyncCashRegisters(ThreadExecutor executor, PostExecutionThread thread,
                      CashRegisterRepository repository){
        // The executor and thread are handed on to UseCase. The repository is the only state kept
        // here.
        super(executor, thread);
        this.repository = repository;
    }
    /**
     * The unused Void parameter is ignored. The Boolean results and any error come unchanged from
     * the repository.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        return repository.getCashRegistersFromServerAndSaveToLocal();
    }

}
