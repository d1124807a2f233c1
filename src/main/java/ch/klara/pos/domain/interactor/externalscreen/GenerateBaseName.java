/*
 * Use case that builds a display name from the current store and the current cash register, joined
 * as store name, a spaced dash, then register name. The two repository streams are combined
 * pairwise before the names are read.
 */
package ch.klara.pos.domain.interactor.externalscreen;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.info.StoreInfo;
import ch.klara.pos.domain.repository.CashRegisterRepository;
import ch.klara.pos.domain.repository.StoreRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GenerateBaseName extends UseCase<String, Void> {

    private final CashRegisterRepository cashRegisterRepository;
    private final StoreRepository storeRepository;

    @Inject
    protected GenerateBaseName(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CashRegisterRepository cashRegisterRepository, StoreRepository storeRepository) {
        super(threadExecutor, postExecutionThread);
        this.cashRegisterRepository = cashRegisterRepository;
        this.storeRepository = storeRepository;
    }

    @Override
    protected Observable<String> buildUseCaseObservable(Void aVoid) {
        // zip pairs the n-th emission of each source, so it emits only as many names as the
        // shorter stream. If either stream is empty, no name is emitted. Example: store "Main" and
        // register "Till 1" give "Main - Till 1". The Void parameter is ignored.
        return Observable.zip(storeRepository.getCurrentStore(), cashRegisterRepository.getCurrentCashRegister(), StoreInfo::new)
                .map(storeInfo -> storeInfo.getStore().getName() + " - " + storeInfo.getCashRegister().getName());
    }
}
