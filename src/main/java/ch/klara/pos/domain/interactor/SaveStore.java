/*
 * Saves a Store through the store repository and reports success as a single TRUE; the return
 * value of the repository call, if any, is not used.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.repository.StoreRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveStore extends UseCase<Boolean, Store> {

    private StoreRepository repository;

    @Inject
    SaveStore(ThreadExecutor threadExecutor,
              PostExecutionThread postExecutionThread,
              StoreRepository storeRepository) {
        super(threadExecutor, postExecutionThread);
        this.repository = storeRepository;
    }

    /**
     * defer postpones saveStore until subscription, so building the observable has no side effect;
     * each new subscription saves again, and an exception thrown by saveStore reaches subscribers
     * as onError instead of TRUE.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Store store) {
        return Observable.defer(() -> {
            repository.saveStore(store);
            return Observable.just(Boolean.TRUE);
        });
    }
}
