/*
 * Declares a plain save of a Store and a read of the current one.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.Store;
import io.reactivex.Observable;

public interface StoreRepository {
    void saveStore(Store store);

    Observable<Store> getCurrentStore();
}
