/*
 * Declares two operations, each returning an RxJava Observable that emits a Boolean result.
 */
package ch.klara.pos.domain.repository;

import io.reactivex.Observable;

public interface BaseTransactionRepository {
    Observable<Boolean> syncTransaction();

    Observable<Boolean> removeTestData();
}
