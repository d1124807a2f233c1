/*
 * Dagger factory that builds GetBaseReceiptInfoRepositoryImpl from seven providers, one per
 * constructor argument. The instance form holds the providers and asks each for a value on every
 * get(); the static create wraps providers in a factory, and the static newInstance builds the
 * repository from ready values.
 */
package ch.klara.pos.data.companylogo;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.companylogo.cloud.CompanyLogoAPI;
import ch.klara.pos.data.companylogo.disk.CompanyLogoStorage;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBaseReceiptInfoRepositoryImpl_Factory implements Factory<GetBaseReceiptInfoRepositoryImpl> {
  /**
   * Supplies the authentication config that the repository passes to its base class together with
   * the authenticate preferences.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  /**
   * Providers are held rather than their values, so each get() resolves them again at that moment.
   */
  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<CashRegisterPreferences> cashRegisterPreferencesProvider;

  /**
   * Provides the storage of the pending transaction timestamp read by getBaseReceiptInfo.
   */
  private final Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider;

  /**
   * Provides the Retrofit service that syncCompanyLogo calls.
   */
  private final Provider<CompanyLogoAPI> companyLogoAPIProvider;

  /**
   * Provides the disk storage that reads the logo for receipts and saves or deletes it during
   * sync.
   */
  private final Provider<CompanyLogoStorage> companyLogoStorageProvider;

  /**
   * Keeps the providers in the same order as the repository constructor takes its arguments.
   */
  public GetBaseReceiptInfoRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider,
      Provider<CompanyLogoAPI> companyLogoAPIProvider,
      Provider<CompanyLogoStorage> companyLogoStorageProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.cashRegisterPreferencesProvider = cashRegisterPreferencesProvider;
    this.temporaryTransactionTimestampPreferencesProvider = temporaryTransactionTimestampPreferencesProvider;
    this.companyLogoAPIProvider = companyLogoAPIProvider;
    this.companyLogoStorageProvider = companyLogoStorageProvider;
  }

  @Override
  public GetBaseReceiptInfoRepositoryImpl get() {
    // Each call resolves all seven providers and constructs a new repository; no instance is
    // cached in this factory.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), storePreferencesProvider.get(), cashRegisterPreferencesProvider.get(), temporaryTransactionTimestampPreferencesProvider.get(), companyLogoAPIProvider.get(), companyLogoStorageProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a factory over the given
   * providers.
   */
  public static GetBaseReceiptInfoRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<CashRegisterPreferences> cashRegisterPreferencesProvider,
      Provider<TemporaryTransactionTimestampPreferences> temporaryTransactionTimestampPreferencesProvider,
      Provider<CompanyLogoAPI> companyLogoAPIProvider,
      Provider<CompanyLogoStorage> companyLogoStorageProvider) {
    return new GetBaseReceiptInfoRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, storePreferencesProvider, cashRegisterPreferencesProvider, temporaryTransactionTimestampPreferencesProvider, companyLogoAPIProvider, companyLogoStorageProvider);
  }

  public static GetBaseReceiptInfoRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences,
      StorePreferences storePreferences, CashRegisterPreferences cashRegisterPreferences,
      TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences,
      CompanyLogoAPI companyLogoAPI, CompanyLogoStorage companyLogoStorage) {
    return new GetBaseReceiptInfoRepositoryImpl(authenticationConfig, authenticatePreferences, storePreferences, cashRegisterPreferences, temporaryTransactionTimestampPreferences, companyLogoAPI, companyLogoStorage);
  }
}
