/*
 * Declares one operation that takes a CashInOut and emits a Long result.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.param.CashInOut;
import io.reactivex.Observable;

public interface CashInOutTransactionRepository {
    Observable<Long> saveCashInOut(CashInOut cashInOut);
}
