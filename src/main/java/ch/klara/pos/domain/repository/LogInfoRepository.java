/*
 * Declares one read that emits a LogInfo object.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.transaction.LogInfo;
import io.reactivex.Observable;

public interface LogInfoRepository {
    Observable<LogInfo> getLogInfo();
}
