/*
 * Reloads authentication state through the inherited loadAuthentication, wrapped in a stream so
 * nothing runs until someone subscribes. The constructor passes the config and preferences
 * straight to BaseRepository.
 */
package ch.klara.pos.data.authenticate;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.domain.repository.AuthenticateRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AuthenticateRepositoryImpl extends BaseRepository implements AuthenticateRepository {

    @Inject
    protected AuthenticateRepositoryImpl(AuthenticationConfig authenticationConfig,
                                         AuthenticatePreferences authenticatePreferences) {
        super(authenticationConfig, authenticatePreferences);
    }

    @Override
    public Observable<Void> loadAuthenticateConfig() {
        // defer runs loadAuthentication once per subscription, not when this method is called; the
        // stream then completes without emitting anything, so callers see only completion or an
        // error thrown by the load.
        return Observable.defer(() -> {
            super.loadAuthentication();
            return Observable.empty();
        });
    }
}
