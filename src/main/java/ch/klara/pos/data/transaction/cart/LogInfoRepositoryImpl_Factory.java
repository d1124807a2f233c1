/*
 * Dagger factory for LogInfoRepositoryImpl, holding one Provider per constructor parameter. get
 * resolves all four providers and passes them through newInstance. create builds the factory from
 * providers. newInstance builds the repository directly from concrete values.
 */
package ch.klara.pos.data.transaction.cart;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.store.disk.StorePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInfoRepositoryImpl_Factory implements Factory<LogInfoRepositoryImpl> {
  /**
   * Providers are stored in constructor-parameter order; none is called until get.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  public LogInfoRepositoryImpl_Factory(Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider) {
    // Stores the providers only; nothing is resolved here, so building the factory triggers no
    // dependency creation.
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
  }

  @Override
  public LogInfoRepositoryImpl get() {
    // Each call resolves every provider again and so returns a new repository instance.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), storePreferencesProvider.get(), cashRegisterPreferencesProvider.get());
  }

  /**
   * Static entry point taking the same four providers in the same order as the constructor.
   */
  public static LogInfoRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider) {
    return new LogInfoRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, storePreferencesProvider, cashRegisterPreferencesProvider);
  }

  /**
   * Also used by get, so the argument order here must match the LogInfoRepositoryImpl constructor.
   */
  public static LogInfoRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, StorePreferences storePreferences,
      CashRegisterPreferences cashRegisterPreferences) {
    return new LogInfoRepositoryImpl(authenticationConfig, authenticatePreferences, storePreferences, cashRegisterPreferences);
  }
}
