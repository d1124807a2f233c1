/*
 * Refreshes stores through the sale-agent repository, reads the full list back, and keeps only
 * stores that have at least one cash register. Each value emitted by fetchAllStores starts a
 * getAllStores read, and every list that read emits is filtered before it reaches subscribers.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class GetStoreList extends UseCase<List<Store>, Void>{

    private SaleAgentRepository repository;

    @Inject
    protected GetStoreList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SaleAgentRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<Store>> buildUseCaseObservable(Void params) {
        // The fetch result itself is discarded; only the later getAllStores read supplies data. If
        // fetchAllStores emits twice, getAllStores is subscribed twice.
        return repository.fetchAllStores().flatMap(result -> repository.getAllStores())
                .map(this::filterStoreHaveCashRegister);
    }

    private List<Store> filterStoreHaveCashRegister(List<Store> stores) {
        // An empty input is returned as the same list object, whereas a non-empty one always
        // yields a new list from the stream.
        if (stores.isEmpty()) {
            return stores;
        }
        // Order is kept. For example, stores A with 2 registers, B with null and C with an empty
        // list give [A].
        return stores.stream()
                .filter(store -> !isEmpty(store.getCashRegisters()))
                .collect(Collectors.toList());
    }

    /**
     * Treats a null list the same as an empty one, so stores with no register list at all are
     * dropped too.
     */
    private boolean isEmpty(List cashRegisters) {
        return cashRegisters == null || cashRegisters.isEmpty();
    }
}
