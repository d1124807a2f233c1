/*
 * Exposes the store kept in StorePreferences to the domain layer, passing saves straight through
 * and wrapping reads in an Observable.
 */
package ch.klara.pos.data.store.disk;

import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.repository.StoreRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StoreRepositoryImpl implements StoreRepository {

    private final StorePreferences preferences;

    @Inject
    public StoreRepositoryImpl(StorePreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void saveStore(Store store) {
        preferences.saveStore(store);
    }

    @Override
    public Observable<Store> getCurrentStore() {
        // The read happens when getCurrentStore is called, not on subscribe, so an Observable that
        // is already built won't see a later save; when no store is saved the result is an error
        // event.
        Store store = preferences.getStore();
        if (store == null) {
            return Observable.error(new NullPointerException("No store saved"));
        }
        return Observable.just(store);
    }

}
