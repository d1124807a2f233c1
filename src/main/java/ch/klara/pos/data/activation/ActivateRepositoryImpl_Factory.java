/*
 * Dagger Factory that builds ActivateRepositoryImpl from four providers, one per constructor
 * argument. get asks every provider for a value and passes the values to newInstance, which calls
 * the package-private constructor, so this class must stay in the same package as the repository.
 * create is the static entry point that wraps the providers.
 */
package ch.klara.pos.data.activation;

import ch.klara.pos.data.activation.cloud.ActivateAPI;
import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateRepositoryImpl_Factory
    implements Factory<ActivateRepositoryImpl> {
  /**
   * Providers are held instead of their values, so each get call resolves them again.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<ActivateAPI> activateAPIProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ActivateRepositoryImpl_Factory(Provider<AuthenticationConfig> authenticationConfigProvider, Provider<AuthenticatePreferences> authenticatePreferencesProvider, Provider<ActivateAPI> activateAPIProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.activateAPIProvider = activateAPIProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ActivateRepositoryImpl get() {
    // Argument order must match the constructor: config, preferences, API, logger.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), activateAPIProvider.get(), loggerUtilsProvider.get());
  }

  public static ActivateRepositoryImpl_Factory create(
       Provider<AuthenticationConfig> authenticationConfigProvider, Provider<AuthenticatePreferences> authenticatePreferencesProvider, Provider<ActivateAPI> activateAPIProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ActivateRepositoryImpl_Factory( authenticationConfigProvider, authenticatePreferencesProvider, activateAPIProvider, loggerUtilsProvider);
  }

  /**
   * Builds the repository directly from already resolved values, bypassing the providers.
   */
  public static ActivateRepositoryImpl newInstance(
       AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences, ActivateAPI activateAPI, ILoggerUtils loggerUtils) {
    return new ActivateRepositoryImpl(authenticationConfig, authenticatePreferences, activateAPI, loggerUtils);
  }
}
