/*
 * Builds a StoreInfo by pairing the current store with the current cash register, each read from
 * its own repository. The use case takes no input, so its Void parameter is unused.
 * getBuildUseCaseObservable returns the same combined stream without needing an argument.
 */
package ch.klara.pos.domain.interactor.info;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.info.StoreInfo;
import ch.klara.pos.domain.repository.CashRegisterRepository;
import ch.klara.pos.domain.repository.StoreRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetStoreInfo extends UseCase<StoreInfo, Void> {

    private final CashRegisterRepository cashRegisterRepository;
    private final StoreRepository storeRepository;

    @Inject
    protected GetStoreInfo(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CashRegisterRepository cashRegisterRepository, StoreRepository storeRepository) {
        super(threadExecutor, postExecutionThread);
        this.cashRegisterRepository = cashRegisterRepository;
        this.storeRepository = storeRepository;
    }

    @Override
    protected Observable<StoreInfo> buildUseCaseObservable(Void unused) {
        // zip pairs the two sources by position and hands each pair to the StoreInfo constructor.
        // If either repository completes without emitting, no StoreInfo is produced. An error from
        // either source ends the combined stream.
        return Observable.zip(
                storeRepository.getCurrentStore(),
                cashRegisterRepository.getCurrentCashRegister(),
                StoreInfo::new);
    }

    public Observable<StoreInfo> getBuildUseCaseObservable() {
        // Passing null is safe here because buildUseCaseObservable never reads its Void argument.
        return buildUseCaseObservable(null);
    }
}
