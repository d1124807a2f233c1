/*
 * Device activation by code and device id, plus an activation count that callers can increase,
 * reset and read.
 */
package ch.klara.pos.domain.repository;

import io.reactivex.Observable;

public interface ActivateRepository {
    Observable<Boolean> activateDevice(String activationCode, String deviceId);

    Observable<Integer> getActivateCount();

    void increaseActivateTimes();

    void resetActivateTimes();
}
