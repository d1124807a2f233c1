/*
 * Declares one operation on the device that emits a Boolean result.
 */
package ch.klara.pos.domain.repository;

import io.reactivex.Observable;

public interface DeactivationRepository {
    Observable<Boolean> deactivateDevice();
}
