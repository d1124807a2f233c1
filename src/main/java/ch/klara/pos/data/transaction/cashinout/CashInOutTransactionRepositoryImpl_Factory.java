/*
 * Creates CashInOutTransactionRepositoryImpl for Dagger from thirteen providers, one for each
 * constructor argument. The factory stores the providers and resolves none of them until get() is
 * called. Each get() asks every provider for a value and passes all thirteen to newInstance, which
 * calls the repository constructor. That constructor runs the base constructor, which reads the
 * store and cash register from preferences, so those must be set before the first get(). Argument
 * order follows the repository constructor, not the base class: timestamp preferences come before
 * cash register preferences in every method here.
 */
package ch.klara.pos.data.transaction.cashinout;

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

public final class CashInOutTransactionRepositoryImpl_Factory implements Factory<CashInOutTransactionRepositoryImpl> {
  /**
   * Each provider field matches one repository constructor argument by type; the factory only
   * stores them and calls them in get().
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<SyncTransactionAPI> syncTransactionApiProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<PaymentDao> paymentDaoProvider;

  private final Provider<TransactionItemDao> transactionItemDaoProvider;

  private final Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private final Provider<DataMapper> dataMapperProvider;

  private final Provider<GiftCardApi> giftCardApiProvider;

  /**
   * Named loggerProvider but feeds the repository's ICrashlyticsLogger argument, which the base
   * class keeps as its logger field.
   */
  private final Provider<ICrashlyticsLogger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory does not need the
   * store or cash register to exist yet.
   */
  public CashInOutTransactionRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<SyncTransactionAPI> syncTransactionApiProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<PaymentDao> paymentDaoProvider,
      Provider<TransactionItemDao> transactionItemDaoProvider,
      Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<GiftCardApi> giftCardApiProvider,
      Provider<ICrashlyticsLogger> loggerProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.syncTransactionApiProvider = syncTransactionApiProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.paymentDaoProvider = paymentDaoProvider;
    this.transactionItemDaoProvider = transactionItemDaoProvider;
    this.parkSaleItemVatDaoProvider = parkSaleItemVatDaoProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.temporaryTransactionTimestampPreferencesProvider = temporaryTransactionTimestampPreferencesProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.giftCardApiProvider = giftCardApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CashInOutTransactionRepositoryImpl get() {
    // Resolves every provider on each call and builds a new repository, so any reuse of one
    // instance must come from scoping outside this factory. Argument positions must match
    // newInstance exactly; swapping the cash register and timestamp providers would not compile,
    // because their types differ.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), syncTransactionApiProvider.get(), transactionDaoProvider.get(), paymentDaoProvider.get(), transactionItemDaoProvider.get(), parkSaleItemVatDaoProvider.get(), storePreferencesProvider.get(), temporaryTransactionTimestampPreferencesProvider.get(), cashRegisterPreferencesProvider.get(), dataMapperProvider.get(), giftCardApiProvider.get(), loggerProvider.get());
  }

  /**
   * Returns a new factory on every call instead of a shared one, since this factory holds its own
   * providers.
   */
  public static CashInOutTransactionRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<SyncTransactionAPI> syncTransactionApiProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<PaymentDao> paymentDaoProvider,
      Provider<TransactionItemDao> transactionItemDaoProvider,
      Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<GiftCardApi> giftCardApiProvider,
      Provider<ICrashlyticsLogger> loggerProvider) {
    return new CashInOutTransactionRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, syncTransactionApiProvider, transactionDaoProvider, paymentDaoProvider, transactionItemDaoProvider, parkSaleItemVatDaoProvider, storePreferencesProvider, temporaryTransactionTimestampPreferencesProvider, cashRegisterPreferencesProvider, dataMapperProvider, giftCardApiProvider, loggerProvider);
  }

  /**
   * Public static entry point that lets code outside Dagger build the repository from resolved
   * values. It can call the package-private constructor only because it sits in the same package.
   */
  public static CashInOutTransactionRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences,
      SyncTransactionAPI syncTransactionAPI, TransactionDao transactionDao, PaymentDao paymentDao,
      TransactionItemDao transactionItemDao, ParkSaleItemVatDao parkSaleItemVatDao,
      StorePreferences storePreferences,
      TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences,
      CashRegisterPreferences cashRegisterPreferences, DataMapper dataMapper,
      GiftCardApi giftCardApi, ICrashlyticsLogger iCrashlyticsLogger) {
    // Passes the arguments straight through in the subclass constructor order; the subclass then
    // reorders the cash register and timestamp preferences for the base class.
    return new CashInOutTransactionRepositoryImpl(authenticationConfig, authenticatePreferences, syncTransactionAPI, transactionDao, paymentDao, transactionItemDao, parkSaleItemVatDao, storePreferences, temporaryTransactionTimestampPreferences, cashRegisterPreferences, dataMapper, giftCardApi, iCrashlyticsLogger);
  }
}
