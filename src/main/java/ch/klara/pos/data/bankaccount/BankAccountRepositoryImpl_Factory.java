/*
 * Builds BankAccountRepositoryImpl objects under Dagger's Factory contract and holds one Provider
 * for each of the four constructor arguments. Nothing is resolved when the factory is made; only
 * get pulls values from the providers. get then passes them to newInstance, which calls the public
 * constructor.
 */
package ch.klara.pos.data.bankaccount;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.bankaccount.cloud.BankAccountApi;
import ch.klara.pos.data.bankaccount.disk.BankAccountDao;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountRepositoryImpl_Factory implements Factory<BankAccountRepositoryImpl> {
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<BankAccountApi> bankAccountApiProvider;

  private final Provider<BankAccountDao> bankAccountDaoProvider;

  public BankAccountRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<BankAccountApi> bankAccountApiProvider,
      Provider<BankAccountDao> bankAccountDaoProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.bankAccountApiProvider = bankAccountApiProvider;
    this.bankAccountDaoProvider = bankAccountDaoProvider;
  }

  @Override
  public BankAccountRepositoryImpl get() {
    // Every call pulls one value from each of the four providers and builds a new repository. The
    // argument order must match the constructor: config, preferences, api, dao.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), bankAccountApiProvider.get(), bankAccountDaoProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it only wraps the providers and resolves none of
   * them.
   */
  public static BankAccountRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<BankAccountApi> bankAccountApiProvider,
      Provider<BankAccountDao> bankAccountDaoProvider) {
    return new BankAccountRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, bankAccountApiProvider, bankAccountDaoProvider);
  }

  /**
   * Builds a repository from values that are already in hand, with no providers involved; get
   * delegates here.
   */
  public static BankAccountRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences,
      BankAccountApi bankAccountApi, BankAccountDao bankAccountDao) {
    return new BankAccountRepositoryImpl(authenticationConfig, authenticatePreferences, bankAccountApi, bankAccountDao);
  }
}
