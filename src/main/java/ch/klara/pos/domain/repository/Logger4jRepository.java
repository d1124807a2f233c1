/*
 * Declares one send that takes a forceStart flag and emits a Boolean.
 */
package ch.klara.pos.domain.repository;

import io.reactivex.Observable;

public interface Logger4jRepository {
    Observable<Boolean> sendLogFile(boolean forceStart);
}
