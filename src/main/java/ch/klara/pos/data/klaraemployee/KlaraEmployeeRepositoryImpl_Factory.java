/*
 * Builds the employee repository for dependency injection from four providers: the authentication
 * config, the stored preferences, the employee API and the local DAO. create only stores the
 * providers. get reads each provider at call time and hands the values to newInstance, which calls
 * the public constructor in the same order.
 */
package ch.klara.pos.data.klaraemployee;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.klaraemployee.cloud.KlaraEmployeeApi;
import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KlaraEmployeeRepositoryImpl_Factory
    implements Factory<KlaraEmployeeRepositoryImpl> {
  /**
   * One provider per constructor argument, kept so that each get call reads them fresh.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<KlaraEmployeeApi> klaraEmployeeApiProvider;

  private final Provider<KlaraEmployeeDao> klaraEmployeeDaoProvider;

  public KlaraEmployeeRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<KlaraEmployeeApi> klaraEmployeeApiProvider,
      Provider<KlaraEmployeeDao> klaraEmployeeDaoProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.klaraEmployeeApiProvider = klaraEmployeeApiProvider;
    this.klaraEmployeeDaoProvider = klaraEmployeeDaoProvider;
  }

  /**
   * Each call builds a new repository; any sharing of one instance has to come from the injection
   * scope, not from this factory.
   */
  @Override
  public KlaraEmployeeRepositoryImpl get() {
    return newInstance(
        authenticationConfigProvider.get(),
        authenticatePreferencesProvider.get(),
        klaraEmployeeApiProvider.get(),
        klaraEmployeeDaoProvider.get());
  }

  /**
   * Static entry point for setting up the factory; it stores the providers without checking them.
   */
  public static KlaraEmployeeRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<KlaraEmployeeApi> klaraEmployeeApiProvider,
      Provider<KlaraEmployeeDao> klaraEmployeeDaoProvider) {
    return new KlaraEmployeeRepositoryImpl_Factory(
        authenticationConfigProvider,
        authenticatePreferencesProvider,
        klaraEmployeeApiProvider,
        klaraEmployeeDaoProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the repository without providers.
   */
  public static KlaraEmployeeRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences,
      KlaraEmployeeApi klaraEmployeeApi,
      KlaraEmployeeDao klaraEmployeeDao) {
    return new KlaraEmployeeRepositoryImpl(
        authenticationConfig, authenticatePreferences, klaraEmployeeApi, klaraEmployeeDao);
  }
}
