/*
 * Dagger factory that builds Logger4jRepositoryImpl from five providers, one per constructor
 * parameter. create wraps the providers in a factory. get pulls one value from each provider and
 * passes them to newInstance, which calls the constructor directly. The factory keeps no
 * repository of its own, so each get call constructs a new one.
 */
package ch.klara.pos.data.logger4j;

import android.content.Context;
import android.util.Pair;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logger4jRepositoryImpl_Factory implements Factory<Logger4jRepositoryImpl> {
  /**
   * Providers are stored rather than resolved, so the dependencies are fetched only when get runs.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<Logger4jAPI> logger4jAPIProvider;

  /**
   * Supplies the app version pair; the repository reads only its second value, as the version
   * name.
   */
  private final Provider<Pair<Long, String>> appVersionProvider;

  private final Provider<Context> contextProvider;

  public Logger4jRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<Logger4jAPI> logger4jAPIProvider,
      Provider<Pair<Long, String>> appVersionProvider,
      Provider<Context> contextProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.logger4jAPIProvider = logger4jAPIProvider;
    this.appVersionProvider = appVersionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Logger4jRepositoryImpl get() {
    // The argument order must match the constructor: config, preferences, API, app version,
    // context.
    return newInstance(
        authenticationConfigProvider.get(),
        authenticatePreferencesProvider.get(),
        logger4jAPIProvider.get(),
        appVersionProvider.get(),
        contextProvider.get());
  }

  public static Logger4jRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<Logger4jAPI> logger4jAPIProvider,
      Provider<Pair<Long, String>> appVersionProvider,
      Provider<Context> contextProvider) {
    return new Logger4jRepositoryImpl_Factory(
        authenticationConfigProvider,
        authenticatePreferencesProvider,
        logger4jAPIProvider,
        appVersionProvider,
        contextProvider);
  }

  /**
   * Lets callers build the repository from ready values, without providers.
   */
  public static Logger4jRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences,
      Logger4jAPI logger4jAPI,
      Pair<Long, String> appVersion,
      Context context) {
    return new Logger4jRepositoryImpl(
        authenticationConfig, authenticatePreferences, logger4jAPI, appVersion, context);
  }
}
