package ch.klara.pos.data.dailyjournal;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.dailyjournal.cloud.DailyJournalApi;
import ch.klara.pos.data.dailyjournal.disk.JournalFilterPreferences;
import ch.klara.pos.data.saleagent.disk.SaleAgentDao;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.cloud.TransactionMapper;
import ch.klara.pos.data.transaction.disk.TransactionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DailyJournalRepositoryImpl_Factory implements Factory<DailyJournalRepositoryImpl> {
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  private final Provider<DailyJournalApi> dailyJournalApiProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<JournalFilterPreferences> journalFilterPreferencesProvider;

  private final Provider<DailyJournalMapper> dailyJournalMapperProvider;

  private final Provider<TransactionMapper> transactionMapperProvider;

  private final Provider<SaleAgentDao> saleAgentDaoProvider;

  public DailyJournalRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<DailyJournalApi> dailyJournalApiProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<JournalFilterPreferences> journalFilterPreferencesProvider,
      Provider<DailyJournalMapper> dailyJournalMapperProvider,
      Provider<TransactionMapper> transactionMapperProvider,
      Provider<SaleAgentDao> saleAgentDaoProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.dailyJournalApiProvider = dailyJournalApiProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.journalFilterPreferencesProvider = journalFilterPreferencesProvider;
    this.dailyJournalMapperProvider = dailyJournalMapperProvider;
    this.transactionMapperProvider = transactionMapperProvider;
    this.saleAgentDaoProvider = saleAgentDaoProvider;
  }

  @Override
  public DailyJournalRepositoryImpl get() {
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), storePreferencesProvider.get(), cashRegisterPreferencesProvider.get(), dailyJournalApiProvider.get(), transactionDaoProvider.get(), journalFilterPreferencesProvider.get(), dailyJournalMapperProvider.get(), transactionMapperProvider.get(), saleAgentDaoProvider.get());
  }

  public static DailyJournalRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<DailyJournalApi> dailyJournalApiProvider,
      Provider<TransactionDao> transactionDaoProvider,
      Provider<JournalFilterPreferences> journalFilterPreferencesProvider,
      Provider<DailyJournalMapper> dailyJournalMapperProvider,
      Provider<TransactionMapper> transactionMapperProvider,
      Provider<SaleAgentDao> saleAgentDaoProvider) {
    return new DailyJournalRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, storePreferencesProvider, cashRegisterPreferencesProvider, dailyJournalApiProvider, transactionDaoProvider, journalFilterPreferencesProvider, dailyJournalMapperProvider, transactionMapperProvider, saleAgentDaoProvider);
  }

  public static DailyJournalRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, StorePreferences storePreferences,
      CashRegisterPreferences cashRegisterPreferences, DailyJournalApi dailyJournalApi,
      TransactionDao transactionDao, JournalFilterPreferences journalFilterPreferences,
      DailyJournalMapper dailyJournalMapper, TransactionMapper transactionMapper,
      SaleAgentDao saleAgentDao) {
    return new DailyJournalRepositoryImpl(authenticationConfig, authenticatePreferences, storePreferences, cashRegisterPreferences, dailyJournalApi, transactionDao, journalFilterPreferences, dailyJournalMapper, transactionMapper, saleAgentDao);
  }
}
