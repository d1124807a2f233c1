/*
 * Builds BaseTransactionRepositoryImpl instances for Dagger by holding one Provider per
 * constructor dependency and resolving them all when get() is called. The dependencies span local
 * storage (transaction, payment, item and park-sale VAT DAOs and several preference stores), the
 * remote transaction sync and gift card APIs, authentication config, a data mapper and a crash
 * logger. The create method wraps a set of providers in a factory, and newInstance is the single
 * place that calls the repository constructor. Every path into the repository funnels through
 * newInstance, so it alone must match the repository's constructor signature.
 */
package ch.klara.pos.data.transaction.cloud;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.payment.PaymentDao;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseTransactionRepositoryImpl_Factory implements Factory<BaseTransactionRepositoryImpl> {
    /**
     * One Provider field per constructor parameter, stored once and never reassigned; the factory
     * asks each for a value only inside get(), not at construction.
     */
    private final Provider<AuthenticationConfig> authenticationConfigProvider;

    private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

    private final Provider<SyncTransactionAPI> syncTransactionApiProvider;

    private final Provider<TransactionDao> transactionDaoProvider;

    private final Provider<PaymentDao> paymentDaoProvider;

    private final Provider<TransactionItemDao> transactionItemDaoProvider;

    private final Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider;

    private final Provider<StorePreferences> storePreferencesProvider;

    private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

    private final Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider;

    private final Provider<DataMapper> dataMapperProvider;

    private final Provider<GiftCardApi> giftCardApiProvider;

    private final Provider<ICrashlyticsLogger> loggerProvider;

    /**
     * Only stores the thirteen providers; nothing is resolved here, so a provider whose dependency
     * cannot yet be built does not fail until get() runs.
     */
    public BaseTransactionRepositoryImpl_Factory(
            Provider<AuthenticationConfig> authenticationConfigProvider,
            Provider<AuthenticatePreferences> authenticatePreferencesProvider,
            Provider<SyncTransactionAPI> syncTransactionApiProvider,
            Provider<TransactionDao> transactionDaoProvider,
            Provider<PaymentDao> paymentDaoProvider,
            Provider<TransactionItemDao> transactionItemDaoProvider,
            Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider,
            Provider<StorePreferences> storePreferencesProvider,
            Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
            Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider,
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
        this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
        this.temporaryTransactionTimestampPreferencesProvider = temporaryTransactionTimestampPreferencesProvider;
        this.dataMapperProvider = dataMapperProvider;
        this.giftCardApiProvider = giftCardApiProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public BaseTransactionRepositoryImpl get() {
        // Each call resolves every provider afresh and returns a new repository; this class keeps
        // no instance, so any reuse depends on how the providers or the component are scoped.
        // Arguments are evaluated left to right, so providers are queried in the listed order, and
        // the thirteen values are passed by position, which means swapping two providers of
        // compatible types here would silently miswire the repository.
        return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), syncTransactionApiProvider.get(), transactionDaoProvider.get(), paymentDaoProvider.get(), transactionItemDaoProvider.get(), parkSaleItemVatDaoProvider.get(), storePreferencesProvider.get(), cashRegisterPreferencesProvider.get(), temporaryTransactionTimestampPreferencesProvider.get(), dataMapperProvider.get(), giftCardApiProvider.get(), loggerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; the parameter order is the same as the
     * constructor's and must stay in step with it.
     */
    public static BaseTransactionRepositoryImpl_Factory create(
            Provider<AuthenticationConfig> authenticationConfigProvider,
            Provider<AuthenticatePreferences> authenticatePreferencesProvider,
            Provider<SyncTransactionAPI> syncTransactionApiProvider,
            Provider<TransactionDao> transactionDaoProvider,
            Provider<PaymentDao> paymentDaoProvider,
            Provider<TransactionItemDao> transactionItemDaoProvider,
            Provider<ParkSaleItemVatDao> parkSaleItemVatDaoProvider,
            Provider<StorePreferences> storePreferencesProvider,
            Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
            Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider,
            Provider<DataMapper> dataMapperProvider,
            Provider<GiftCardApi> giftCardApiProvider,
            Provider<ICrashlyticsLogger> loggerProvider) {
        return new BaseTransactionRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, syncTransactionApiProvider, transactionDaoProvider, paymentDaoProvider, transactionItemDaoProvider, parkSaleItemVatDaoProvider, storePreferencesProvider, cashRegisterPreferencesProvider, temporaryTransactionTimestampPreferencesProvider, dataMapperProvider, giftCardApiProvider, loggerProvider);
    }

    /**
     * Lets a caller that already holds concrete dependencies build the repository without any
     * Provider wrapping, for example when another factory or a test supplies the objects directly.
     */
    public static BaseTransactionRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
            AuthenticatePreferences authenticatePreferences, SyncTransactionAPI syncTransactionApi,
            TransactionDao transactionDao, PaymentDao paymentDao, TransactionItemDao transactionItemDao,
            ParkSaleItemVatDao parkSaleItemVatDao, StorePreferences storePreferences,
            CashRegisterPreferences cashRegisterPreferences,
            TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences,
            DataMapper dataMapper, GiftCardApi giftCardApi, ICrashlyticsLogger logger) {
        // Positional call: the argument order here must exactly follow the
        // BaseTransactionRepositoryImpl constructor's parameter order, because several parameters
        // share no type safety beyond their declared classes.
        return new BaseTransactionRepositoryImpl(authenticationConfig, authenticatePreferences, syncTransactionApi, transactionDao, paymentDao, transactionItemDao, parkSaleItemVatDao, storePreferences, cashRegisterPreferences, temporaryTransactionTimestampPreferences, dataMapper, giftCardApi, logger);
    }
}
