/*
 * Dagger factory for CartRepositoryInjector. It holds one Provider for each of the injector's
 * fourteen constructor parameters. get asks every provider for a value and passes the results
 * through newInstance to the injector's constructor. create is the static entry point that builds
 * the factory. newInstance can also be called directly with ready-made values, without any
 * provider.
 */
package ch.klara.pos.data.transaction.cart;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.cart.uuid.CartUuid;
import ch.klara.pos.data.transaction.cloud.GiftCardApi;
import ch.klara.pos.data.transaction.cloud.SyncTransactionAPI;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.payment.PaymentDao;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryInjector_Factory implements Factory<CartRepositoryInjector> {
  /**
   * Each provider field feeds the constructor parameter of the same name; the fields are final and
   * set once in the factory constructor.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<TransactionItemDao> transactionItemDaoProvider;

  private final Provider<PaymentDao> paymentDaoProvider;

  private final Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider;

  /**
   * The provider type is SyncTransactionAPI, with capital API, while the getter and field on the
   * injector use the Api spelling.
   */
  private final Provider<SyncTransactionAPI> syncTransactionApiProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private final Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider;

  private final Provider<DataMapper> dataMapperProvider;

  private final Provider<GiftCardApi> giftCardApiProvider;

  /**
   * Supplies the CartUuid holder, which CartRepositoryImpl keeps as its own field.
   */
  private final Provider<CartUuid> cartUuidProvider;

  /**
   * Supplies the ICrashlyticsLogger passed last to both newInstance and the injector constructor.
   */
  private final Provider<ICrashlyticsLogger> loggerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public CartRepositoryInjector_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<TransactionItemDao> transactionItemDaoProvider,
      Provider<PaymentDao> paymentDaoProvider,
      Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider,
      Provider<SyncTransactionAPI> syncTransactionApiProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider,
      Provider<DataMapper> dataMapperProvider, Provider<GiftCardApi> giftCardApiProvider,
      Provider<CartUuid> cartUuidProvider, Provider<ICrashlyticsLogger> loggerProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.transactionItemDaoProvider = transactionItemDaoProvider;
    this.paymentDaoProvider = paymentDaoProvider;
    this.parkSaleItemVatDaoProvider = parkSaleItemVatDaoProvider;
    this.syncTransactionApiProvider = syncTransactionApiProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.temporaryTransactionTimestampPreferencesProvider = temporaryTransactionTimestampPreferencesProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.giftCardApiProvider = giftCardApiProvider;
    this.cartUuidProvider = cartUuidProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CartRepositoryInjector get() {
    // Calls every provider on each get, in constructor-parameter order, so each call yields a new
    // injector filled with whatever the providers return at that moment.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), transactionDaoProvider.get(), transactionItemDaoProvider.get(), paymentDaoProvider.get(), parkSaleItemVatDaoProvider.get(), syncTransactionApiProvider.get(), storePreferencesProvider.get(), cashRegisterPreferencesProvider.get(), temporaryTransactionTimestampPreferencesProvider.get(), dataMapperProvider.get(), giftCardApiProvider.get(), cartUuidProvider.get(), loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the fourteen providers in the same order and
   * wraps them in a new factory.
   */
  public static CartRepositoryInjector_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<TransactionItemDao> transactionItemDaoProvider,
      Provider<PaymentDao> paymentDaoProvider,
      Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider,
      Provider<SyncTransactionAPI> syncTransactionApiProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider,
      Provider<DataMapper> dataMapperProvider, Provider<GiftCardApi> giftCardApiProvider,
      Provider<CartUuid> cartUuidProvider, Provider<ICrashlyticsLogger> loggerProvider) {
    // Arguments are positional, so they must stay in the constructor's parameter order; swapping
    // two providers of the same type would still compile.
    return new CartRepositoryInjector_Factory(authenticationConfigProvider, authenticatePreferencesProvider, transactionDaoProvider, transactionItemDaoProvider, paymentDaoProvider, parkSaleItemVatDaoProvider, syncTransactionApiProvider, storePreferencesProvider, cashRegisterPreferencesProvider, temporaryTransactionTimestampPreferencesProvider, dataMapperProvider, giftCardApiProvider, cartUuidProvider, loggerProvider);
  }

  /**
   * Builds an injector directly from concrete values, skipping the providers; get also goes
   * through this method.
   */
  public static CartRepositoryInjector newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, TransactionDao transactionDao,
      TransactionItemDao transactionItemDao, PaymentDao paymentDao,
      ParkSaleItemVatDao parkSaleItemVatDao, SyncTransactionAPI syncTransactionApi,
      StorePreferences storePreferences, CashRegisterPreferences cashRegisterPreferences,
      TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences,
      DataMapper dataMapper, GiftCardApi giftCardApi, CartUuid cartUuid,
      ICrashlyticsLogger logger) {
    // Argument order mirrors the CartRepositoryInjector constructor exactly.
    return new CartRepositoryInjector(authenticationConfig, authenticatePreferences, transactionDao, transactionItemDao, paymentDao, parkSaleItemVatDao, syncTransactionApi, storePreferences, cashRegisterPreferences, temporaryTransactionTimestampPreferences, dataMapper, giftCardApi, cartUuid, logger);
  }
}
