/*
 * Builds SaleAgentRepositoryImpl for the Dagger graph from one javax.inject Provider per
 * constructor dependency. The instance factory keeps the thirteen providers in fields, and get
 * pulls one value from each and passes them to newInstance, which calls the injected constructor.
 * create wraps a set of providers in a factory, and newInstance builds a repository from values
 * that are already at hand. Argument order everywhere follows the repository's constructor
 * parameters, not its field order, so any change to that constructor must be mirrored in all three
 * methods here.
 */
package ch.klara.pos.data.saleagent;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.cloud.CashRegisterAPI;
import ch.klara.pos.data.cashregister.disk.CashRegisterDao;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.saleagent.cloud.SaleAgentAPI;
import ch.klara.pos.data.saleagent.disk.SaleAgentDao;
import ch.klara.pos.data.saleagent.disk.StoreDao;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentDao;
import ch.klara.pos.data.saleagent.preferences.SaleAgentPreferences;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionDao;
import ch.klara.pos.data.store.cloud.StoreAPI;
import ch.klara.pos.data.store.disk.StorePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaleAgentRepositoryImpl_Factory implements Factory<SaleAgentRepositoryImpl> {
  // Each field holds the provider for one constructor parameter, kept so that get can resolve the
  // values each time it is called.
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<SaleAgentAPI> saleAgentApiProvider;

  private final Provider<SaleAgentDao> saleAgentDaoProvider;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<StoreAPI> storeAPIProvider;

  private final Provider<CashRegisterDao> cashRegisterDaoProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private final Provider<CashRegisterAPI> cashRegisterAPIProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<StoreSaleAgentDao> storeSaleAgentDaoProvider;

  private final Provider<TemporaryTransactionDao> temporaryTransactionDaoProvider;

  private final Provider<SaleAgentPreferences> saleAgentPreferencesProvider;

  // Only stores the providers; none of them is asked for a value until get runs.
  public SaleAgentRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<SaleAgentAPI> saleAgentApiProvider,
      Provider<SaleAgentDao> saleAgentDaoProvider, Provider<StoreDao> storeDaoProvider,
      Provider<StoreAPI> storeAPIProvider, Provider<CashRegisterDao> cashRegisterDaoProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<CashRegisterAPI> cashRegisterAPIProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<StoreSaleAgentDao> storeSaleAgentDaoProvider,
      Provider<TemporaryTransactionDao> temporaryTransactionDaoProvider,
      Provider<SaleAgentPreferences> saleAgentPreferencesProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.saleAgentApiProvider = saleAgentApiProvider;
    this.saleAgentDaoProvider = saleAgentDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.storeAPIProvider = storeAPIProvider;
    this.cashRegisterDaoProvider = cashRegisterDaoProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.cashRegisterAPIProvider = cashRegisterAPIProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.storeSaleAgentDaoProvider = storeSaleAgentDaoProvider;
    this.temporaryTransactionDaoProvider = temporaryTransactionDaoProvider;
    this.saleAgentPreferencesProvider = saleAgentPreferencesProvider;
  }

  @Override
  public SaleAgentRepositoryImpl get() {
    // Each call resolves every provider again and constructs a new repository, so whether the
    // dependencies are shared between calls depends on the providers, not on this class.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), saleAgentApiProvider.get(), saleAgentDaoProvider.get(), storeDaoProvider.get(), storeAPIProvider.get(), cashRegisterDaoProvider.get(), cashRegisterPreferencesProvider.get(), cashRegisterAPIProvider.get(), storePreferencesProvider.get(), storeSaleAgentDaoProvider.get(), temporaryTransactionDaoProvider.get(), saleAgentPreferencesProvider.get());
  }

  // Static entry point that wraps the given providers in a new factory, in the same parameter
  // order as the constructor.
  public static SaleAgentRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<SaleAgentAPI> saleAgentApiProvider, Provider<SaleAgentDao> saleAgentDaoProvider,
      Provider<StoreDao> storeDaoProvider, Provider<StoreAPI> storeAPIProvider,
      Provider<CashRegisterDao> cashRegisterDaoProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<CashRegisterAPI> cashRegisterAPIProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<StoreSaleAgentDao> storeSaleAgentDaoProvider,
      Provider<TemporaryTransactionDao> temporaryTransactionDaoProvider,
      Provider<SaleAgentPreferences> saleAgentPreferencesProvider) {
    return new SaleAgentRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, saleAgentApiProvider, saleAgentDaoProvider, storeDaoProvider, storeAPIProvider, cashRegisterDaoProvider, cashRegisterPreferencesProvider, cashRegisterAPIProvider, storePreferencesProvider, storeSaleAgentDaoProvider, temporaryTransactionDaoProvider, saleAgentPreferencesProvider);
  }

  public static SaleAgentRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, SaleAgentAPI saleAgentApi,
      SaleAgentDao saleAgentDao, StoreDao storeDao, StoreAPI storeAPI,
      CashRegisterDao cashRegisterDao, CashRegisterPreferences cashRegisterPreferences,
      CashRegisterAPI cashRegisterAPI, StorePreferences storePreferences,
      StoreSaleAgentDao storeSaleAgentDao, TemporaryTransactionDao temporaryTransactionDao,
      SaleAgentPreferences saleAgentPreferences) {
    // Arguments go in the injected constructor's order, with the store DAO before the store API
    // and the cash register DAO, which differs from the repository's field order.
    return new SaleAgentRepositoryImpl(authenticationConfig, authenticatePreferences, saleAgentApi, saleAgentDao, storeDao, storeAPI, cashRegisterDao, cashRegisterPreferences, cashRegisterAPI, storePreferences, storeSaleAgentDao, temporaryTransactionDao, saleAgentPreferences);
  }
}
