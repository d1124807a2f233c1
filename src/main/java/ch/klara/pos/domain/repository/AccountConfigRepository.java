/*
 * Provides the account configuration as an RxJava Observable.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.AccountConfig;
import io.reactivex.Observable;

public interface AccountConfigRepository {
    Observable<AccountConfig> getAccountConfig();
}
