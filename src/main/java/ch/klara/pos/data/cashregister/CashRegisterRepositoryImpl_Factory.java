/*
 * Builds CashRegisterRepositoryImpl instances for Dagger from six providers. create wraps the
 * providers in a factory, and each get call asks every provider for a value and hands the six
 * values to newInstance, which calls the repository constructor. The factory holds no repository
 * between calls, so whether instances are shared is decided by whatever wraps it, not here.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.cloud.CashRegisterAPI;
import ch.klara.pos.data.cashregister.disk.CashRegisterDao;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.store.disk.StorePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashRegisterRepositoryImpl_Factory implements Factory<CashRegisterRepositoryImpl> {
  /**
   * Each provider is fixed at construction and kept for the factory's whole life; the six are
   * listed in the same order as the repository constructor's parameters.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<CashRegisterAPI> cashRegisterAPIProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private final Provider<CashRegisterDao> cashRegisterDaoProvider;

  public CashRegisterRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CashRegisterAPI> cashRegisterAPIProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<CashRegisterDao> cashRegisterDaoProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.cashRegisterAPIProvider = cashRegisterAPIProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.cashRegisterDaoProvider = cashRegisterDaoProvider;
  }

  @Override
  public CashRegisterRepositoryImpl get() {
    // Providers are queried in constructor order on every call, so a provider that caches hands
    // the same object to each repository, while one that does not gives each repository its own
    // dependency.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), cashRegisterAPIProvider.get(), storePreferencesProvider.get(), cashRegisterPreferencesProvider.get(), cashRegisterDaoProvider.get());
  }

  /**
   * Static entry point that only forwards the six providers to the constructor; no provider is
   * called until get runs.
   */
  public static CashRegisterRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CashRegisterAPI> cashRegisterAPIProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<CashRegisterDao> cashRegisterDaoProvider) {
    return new CashRegisterRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, cashRegisterAPIProvider, storePreferencesProvider, cashRegisterPreferencesProvider, cashRegisterDaoProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a repository without providers; the
   * arguments must stay in the order CashRegisterRepositoryImpl's constructor expects.
   */
  public static CashRegisterRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, CashRegisterAPI cashRegisterAPI,
      StorePreferences storePreferences, CashRegisterPreferences cashRegisterPreferences,
      CashRegisterDao cashRegisterDao) {
    return new CashRegisterRepositoryImpl(authenticationConfig, authenticatePreferences, cashRegisterAPI, storePreferences, cashRegisterPreferences, cashRegisterDao);
  }
}
