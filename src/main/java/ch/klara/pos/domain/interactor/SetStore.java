/*
 * Looks up the store for a workplace id through the sale agent repository and saves it through the
 * store repository, emitting true once for each store saved.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.SaleAgentRepository;
import ch.klara.pos.domain.repository.StoreRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SetStore extends UseCase<Boolean, Long> {

    private final SaleAgentRepository saleAgentRepository;
    private final StoreRepository storeRepository;

    @Inject
    protected SetStore(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       SaleAgentRepository saleAgentRepository,
                       StoreRepository storeRepository) {
        super(threadExecutor, postExecutionThread);
        this.saleAgentRepository = saleAgentRepository;
        this.storeRepository = storeRepository;
    }

    /**
     * The save runs inside map, so it happens only when the lookup emits a store and only after
     * subscription; if the lookup completes empty nothing is saved and no true is emitted, and a
     * lookup error skips the save and reaches subscribers.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Long workplaceId) {
        return saleAgentRepository.getStoreByWorkplaceId(workplaceId).map(store -> {
            storeRepository.saveStore(store);
            return true;
        });
    }
}
