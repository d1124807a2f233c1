/*
 * Declares one fetch operation that emits a Boolean result.
 */
package ch.klara.pos.domain.repository;

import io.reactivex.Observable;

public interface DeleteHistoriesRepository {
    Observable<Boolean> fetchHistoriesToDelete();
}
