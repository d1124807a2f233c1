/*
 * Builds SaleTransactionRepositoryImpl instances for Dagger's dependency graph. The constructor,
 * or create(), stores ten Provider objects, one for each constructor dependency of the repository.
 * get() asks each provider for a value and passes the ten values, in one fixed order, to
 * newInstance, which calls the repository constructor. This factory caches nothing, so every get()
 * call builds a new repository. Whether the dependencies themselves are shared depends on the
 * providers supplied.
 */
package ch.klara.pos.data.saletransaction;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.customer.disk.CustomerDao;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailDao;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailHelper;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.payment.CardTypeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() is what the component calls whenever a
 * SaleTransactionRepositoryImpl is needed.
 */
public final class SaleTransactionRepositoryImpl_Factory implements Factory<SaleTransactionRepositoryImpl> {
  /**
   * Each provider field is resolved lazily: no dependency is obtained until get() runs, and each
   * get() asks every provider again rather than keeping the earlier value.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<SaleTransactionApi> saleTransactionApiProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<ReceiptEmailDao> receiptEmailDaoProvider;

  private final Provider<CardTypeDao> cardTypeDaoProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<ReceiptEmailHelper> receiptEmailHelperProvider;

  /**
   * Only stores the providers and never calls them, so building the factory does not build any
   * dependency.
   */
  public SaleTransactionRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<SaleTransactionApi> saleTransactionApiProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<ReceiptEmailDao> receiptEmailDaoProvider,
      Provider<CardTypeDao> cardTypeDaoProvider, Provider<CustomerDao> customerDaoProvider,
      Provider<ReceiptEmailHelper> receiptEmailHelperProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.saleTransactionApiProvider = saleTransactionApiProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.receiptEmailDaoProvider = receiptEmailDaoProvider;
    this.cardTypeDaoProvider = cardTypeDaoProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.receiptEmailHelperProvider = receiptEmailHelperProvider;
  }

  @Override
  public SaleTransactionRepositoryImpl get() {
    // All ten providers are queried in declaration order before the repository is built, so a
    // provider that throws aborts the call before any construction happens.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), saleTransactionApiProvider.get(), storePreferencesProvider.get(), cashRegisterPreferencesProvider.get(), transactionDaoProvider.get(), receiptEmailDaoProvider.get(), cardTypeDaoProvider.get(), customerDaoProvider.get(), receiptEmailHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order and
   * adding no checks or caching.
   */
  public static SaleTransactionRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<SaleTransactionApi> saleTransactionApiProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<ReceiptEmailDao> receiptEmailDaoProvider,
      Provider<CardTypeDao> cardTypeDaoProvider, Provider<CustomerDao> customerDaoProvider,
      Provider<ReceiptEmailHelper> receiptEmailHelperProvider) {
    return new SaleTransactionRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, saleTransactionApiProvider, storePreferencesProvider, cashRegisterPreferencesProvider, transactionDaoProvider, receiptEmailDaoProvider, cardTypeDaoProvider, customerDaoProvider, receiptEmailHelperProvider);
  }

  /**
   * Builds one repository from values that are already resolved, bypassing the providers. Its
   * parameter order must stay in step with SaleTransactionRepositoryImpl's constructor. Adding or
   * reordering a dependency there means changing this method, create, the constructor and get
   * together.
   */
  public static SaleTransactionRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, SaleTransactionApi saleTransactionApi,
      StorePreferences storePreferences, CashRegisterPreferences cashRegisterPreferences,
      TransactionDao transactionDao, ReceiptEmailDao receiptEmailDao, CardTypeDao cardTypeDao,
      CustomerDao customerDao, ReceiptEmailHelper receiptEmailHelper) {
    return new SaleTransactionRepositoryImpl(authenticationConfig, authenticatePreferences, saleTransactionApi, storePreferences, cashRegisterPreferences, transactionDao, receiptEmailDao, cardTypeDao, customerDao, receiptEmailHelper);
  }
}
