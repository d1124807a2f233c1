/*
 * Dagger factory for TillCheckRepositoryImpl. It holds one provider per constructor dependency,
 * fourteen in all, and on each get call it asks every provider for an instance and hands them to
 * newInstance, which calls the constructor. The static create builds a factory from providers, and
 * newInstance allows construction from ready objects without any provider.
 */
package ch.klara.pos.data.tillcheck;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.cloud.GiftCardApi;
import ch.klara.pos.data.transaction.cloud.SyncTransactionAPI;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.payment.PaymentDao;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TillCheckRepositoryImpl_Factory implements Factory<TillCheckRepositoryImpl> {
  /**
   * Each field holds the provider for the constructor parameter of the same name; the providers,
   * not this factory, decide whether get receives a shared object or a fresh one.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<SyncTransactionAPI> syncTransactionApiProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<TransactionItemDao> transactionItemDaoProvider;

  private final Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider;

  private final Provider<PaymentDao> paymentDaoProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private final Provider<TemporaryTransactionTimestampPreferences>
      temporaryTransactionTimestampPreferencesProvider;

  /**
   * tillCheckApi is the one dependency the repository keeps for itself instead of handing it to
   * its parent.
   */
  private final Provider<TillCheckApi> tillCheckApiProvider;

  private final Provider<DataMapper> dataMapperProvider;

  private final Provider<GiftCardApi> giftCardApiProvider;

  /**
   * Feeds the crashlyticsLogger parameter; its name differs from that parameter, but arguments are
   * matched by position.
   */
  private final Provider<ICrashlyticsLogger> loggerProvider;

  /**
   * The parameters come in the same order as the repository constructor, which is also the order
   * that get and newInstance use.
   */
  public TillCheckRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<SyncTransactionAPI> syncTransactionApiProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<TransactionItemDao> transactionItemDaoProvider,
      Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider,
      Provider<PaymentDao> paymentDaoProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<TemporaryTransactionTimestampPreferences>
          temporaryTransactionTimestampPreferencesProvider,
      Provider<TillCheckApi> tillCheckApiProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<GiftCardApi> giftCardApiProvider,
      Provider<ICrashlyticsLogger> loggerProvider) {
    // These assignments only store the providers; nothing is resolved until get runs, so building
    // the factory creates no dependency.
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.syncTransactionApiProvider = syncTransactionApiProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.transactionItemDaoProvider = transactionItemDaoProvider;
    this.parkSaleItemVatDaoProvider = parkSaleItemVatDaoProvider;
    this.paymentDaoProvider = paymentDaoProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.temporaryTransactionTimestampPreferencesProvider = temporaryTransactionTimestampPreferencesProvider;
    this.tillCheckApiProvider = tillCheckApiProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.giftCardApiProvider = giftCardApiProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call yields a new repository, because newInstance always constructs one; repeated calls
   * share dependencies only where the providers return the same object.
   */
  @Override
  public TillCheckRepositoryImpl get() {
    // Order matters because arguments go by position: storePreferences sits third and
    // cashRegisterPreferences ninth, matching the repository constructor rather than its parent,
    // where paymentDao comes before transactionItemDao.
    return newInstance(
        authenticationConfigProvider.get(),
        authenticatePreferencesProvider.get(),
        storePreferencesProvider.get(),
        syncTransactionApiProvider.get(),
        transactionDaoProvider.get(),
        transactionItemDaoProvider.get(),
        parkSaleItemVatDaoProvider.get(),
        paymentDaoProvider.get(),
        cashRegisterPreferencesProvider.get(),
        temporaryTransactionTimestampPreferencesProvider.get(),
        tillCheckApiProvider.get(),
        dataMapperProvider.get(),
        giftCardApiProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory and does no checks on them,
   * so a null provider surfaces only when get is called.
   */
  public static TillCheckRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<SyncTransactionAPI> syncTransactionApiProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<TransactionItemDao> transactionItemDaoProvider,
      Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider,
      Provider<PaymentDao> paymentDaoProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<TemporaryTransactionTimestampPreferences>
          temporaryTransactionTimestampPreferencesProvider,
      Provider<TillCheckApi> tillCheckApiProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<GiftCardApi> giftCardApiProvider,
      Provider<ICrashlyticsLogger> loggerProvider) {
    // The providers are forwarded in declaration order, so any change to the constructor's
    // parameter list must be mirrored here, in the fields, in get and in newInstance.
    return new TillCheckRepositoryImpl_Factory(
        authenticationConfigProvider,
        authenticatePreferencesProvider,
        storePreferencesProvider,
        syncTransactionApiProvider,
        transactionDaoProvider,
        transactionItemDaoProvider,
        parkSaleItemVatDaoProvider,
        paymentDaoProvider,
        cashRegisterPreferencesProvider,
        temporaryTransactionTimestampPreferencesProvider,
        tillCheckApiProvider,
        dataMapperProvider,
        giftCardApiProvider,
        loggerProvider);
  }

  /**
   * Builds the repository directly from ready objects, with the fourteen arguments in constructor
   * order.
   */
  public static TillCheckRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences,
      StorePreferences storePreferences,
      SyncTransactionAPI syncTransactionApi,
      TransactionDao transactionDao,
      TransactionItemDao transactionItemDao,
      ParkSaleItemVatDao parkSaleItemVatDao,
      PaymentDao paymentDao,
      CashRegisterPreferences cashRegisterPreferences,
      TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences,
      TillCheckApi tillCheckApi,
      DataMapper dataMapper,
      GiftCardApi giftCardApi,
      ICrashlyticsLogger crashlyticsLogger) {
    // The constructor stores storePreferences, cashRegisterPreferences and tillCheckApi itself and
    // passes everything except tillCheckApi on to the parent.
    return new TillCheckRepositoryImpl(
        authenticationConfig,
        authenticatePreferences,
        storePreferences,
        syncTransactionApi,
        transactionDao,
        transactionItemDao,
        parkSaleItemVatDao,
        paymentDao,
        cashRegisterPreferences,
        temporaryTransactionTimestampPreferences,
        tillCheckApi,
        dataMapper,
        giftCardApi,
        crashlyticsLogger);
  }
}
