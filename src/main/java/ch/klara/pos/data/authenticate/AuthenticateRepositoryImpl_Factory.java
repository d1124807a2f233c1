/*
 * Builds AuthenticateRepositoryImpl objects under Dagger's Factory contract and holds one Provider
 * per constructor argument. get resolves both providers again on every call and hands the values
 * to newInstance, so each call yields a new repository unless the providers return shared objects.
 * create is a static shortcut for the constructor and resolves nothing itself.
 */
package ch.klara.pos.data.authenticate;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateRepositoryImpl_Factory implements Factory<AuthenticateRepositoryImpl> {
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  public AuthenticateRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
  }

  @Override
  public AuthenticateRepositoryImpl get() {
    // Arguments go in constructor order: config first, then preferences.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get());
  }

  public static AuthenticateRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider) {
    return new AuthenticateRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider);
  }

  /**
   * Sits in the same package as AuthenticateRepositoryImpl, which is what lets it reach that
   * class's protected constructor.
   */
  public static AuthenticateRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences) {
    return new AuthenticateRepositoryImpl(authenticationConfig, authenticatePreferences);
  }
}
