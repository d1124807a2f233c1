/*
 * Declares a read of the system cash balance as a BigDecimalWrapper and a save of TillCheckData
 * that emits a Long.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.tillcheck.TillCheckData;
import io.reactivex.Observable;

public interface TillCheckRepository {
    Observable<BigDecimalWrapper> getCashBalanceFromSystem();

    Observable<Long> saveTillCheck(TillCheckData tillCheckData);
}
