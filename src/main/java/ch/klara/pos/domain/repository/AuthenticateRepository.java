/*
 * Loads the authentication configuration; an RxJava Observable of Void cannot emit a value, so
 * only completion or an error arrives.
 */
package ch.klara.pos.domain.repository;

import io.reactivex.Observable;

public interface AuthenticateRepository {
    Observable<Void> loadAuthenticateConfig();
}
