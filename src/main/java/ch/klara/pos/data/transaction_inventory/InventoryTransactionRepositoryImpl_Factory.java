/*
 * Builds InventoryTransactionRepositoryImpl instances for dependency injection through dagger's
 * Factory interface. Each constructor dependency of the repository is held as a javax.inject
 * Provider. get() asks every provider for a value and hands the values to newInstance, which calls
 * the repository constructor. create builds the factory from the same providers. Argument order in
 * all these places follows the repository constructor, so adding or reordering a constructor
 * parameter means changing the fields, constructor, create, get and newInstance together.
 */
package ch.klara.pos.data.transaction_inventory;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.company.disk.BookingWidgetStatusPreferences;
import ch.klara.pos.data.transaction_inventory.cloud.InventoryTransactionApi;
import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionDao;
import ch.klara.pos.domain.common.utils.IFirebaseLoggerUtils;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryTransactionRepositoryImpl_Factory implements Factory<InventoryTransactionRepositoryImpl> {
  /**
   * One provider per repository dependency; none is queried until get() runs.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<InventoryTransactionDao> transactionDaoProvider;

  private final Provider<InventoryTransactionApi> apiProvider;

  private final Provider<InventoryTransactionMapper> mapperProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BookingWidgetStatusPreferences> preferencesProvider;

  private final Provider<IFirebaseLoggerUtils> fbLoggerUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved when the factory is built.
   */
  public InventoryTransactionRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<InventoryTransactionDao> transactionDaoProvider,
      Provider<InventoryTransactionApi> apiProvider,
      Provider<InventoryTransactionMapper> mapperProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BookingWidgetStatusPreferences> preferencesProvider,
      Provider<IFirebaseLoggerUtils> fbLoggerUtilsProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.fbLoggerUtilsProvider = fbLoggerUtilsProvider;
  }

  @Override
  public InventoryTransactionRepositoryImpl get() {
    // Calls get() on every provider each time, so each repository receives whatever the providers
    // return at that moment, shared or new, passed in constructor parameter order.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), transactionDaoProvider.get(), apiProvider.get(), mapperProvider.get(), cashRegisterPreferencesProvider.get(), loggerUtilsProvider.get(), preferencesProvider.get(), fbLoggerUtilsProvider.get());
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static InventoryTransactionRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<InventoryTransactionDao> transactionDaoProvider,
      Provider<InventoryTransactionApi> apiProvider,
      Provider<InventoryTransactionMapper> mapperProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BookingWidgetStatusPreferences> preferencesProvider,
      Provider<IFirebaseLoggerUtils> fbLoggerUtilsProvider) {
    return new InventoryTransactionRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, transactionDaoProvider, apiProvider, mapperProvider, cashRegisterPreferencesProvider, loggerUtilsProvider, preferencesProvider, fbLoggerUtilsProvider);
  }

  /**
   * Calls the constructor directly without providers, taking the dependencies in the order the
   * repository constructor declares them.
   */
  public static InventoryTransactionRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, InventoryTransactionDao dao,
      InventoryTransactionApi api, InventoryTransactionMapper mapper,
      CashRegisterPreferences cashRegisterPreferences, ILoggerUtils loggerUtils,
      BookingWidgetStatusPreferences bookingWidgetStatusPreferences,
      IFirebaseLoggerUtils fbLoggerUtils) {
    return new InventoryTransactionRepositoryImpl(authenticationConfig, authenticatePreferences, dao, api, mapper, cashRegisterPreferences, loggerUtils, bookingWidgetStatusPreferences, fbLoggerUtils);
  }
}
