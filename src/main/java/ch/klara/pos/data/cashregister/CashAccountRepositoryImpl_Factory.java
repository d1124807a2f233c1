/*
 * Builds CashAccountRepositoryImpl instances for Dagger from five providers, one per constructor
 * argument. create wraps the providers in a factory, get resolves each provider and passes the
 * values to newInstance, and newInstance calls the constructor directly.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.cloud.CashAccountAPI;
import ch.klara.pos.data.cashregister.disk.CashAccountDao;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashAccountRepositoryImpl_Factory implements Factory<CashAccountRepositoryImpl> {
  /**
   * The providers are stored unresolved; nothing is fetched from them until get is called.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<CashAccountAPI> cashAccountApiProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private final Provider<CashAccountDao> cashAccountDaoProvider;

  public CashAccountRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CashAccountAPI> cashAccountApiProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<CashAccountDao> cashAccountDaoProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.cashAccountApiProvider = cashAccountApiProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.cashAccountDaoProvider = cashAccountDaoProvider;
  }

  @Override
  public CashAccountRepositoryImpl get() {
    // Each call to get resolves all five providers again and builds a new repository, so the
    // factory caches nothing. The argument order must match the constructor's parameter order.
    return newInstance(
        authenticationConfigProvider.get(),
        authenticatePreferencesProvider.get(),
        cashAccountApiProvider.get(),
        cashRegisterPreferencesProvider.get(),
        cashAccountDaoProvider.get());
  }

  /**
   * Static entry point that only stores the providers and performs no dependency lookup.
   */
  public static CashAccountRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CashAccountAPI> cashAccountApiProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<CashAccountDao> cashAccountDaoProvider) {
    return new CashAccountRepositoryImpl_Factory(
        authenticationConfigProvider,
        authenticatePreferencesProvider,
        cashAccountApiProvider,
        cashRegisterPreferencesProvider,
        cashAccountDaoProvider);
  }

  /**
   * Builds a repository from already resolved values without touching any provider; get delegates
   * here after resolving them.
   */
  public static CashAccountRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences,
      CashAccountAPI cashAccountApi,
      CashRegisterPreferences cashRegisterPreferences,
      CashAccountDao cashAccountDao) {
    return new CashAccountRepositoryImpl(
        authenticationConfig,
        authenticatePreferences,
        cashAccountApi,
        cashRegisterPreferences,
        cashAccountDao);
  }
}
