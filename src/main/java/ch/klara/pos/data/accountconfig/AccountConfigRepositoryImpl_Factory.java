/*
 * Creates AccountConfigRepositoryImpl for injection, fetching its AccountConfigAPI from the
 * provider on each get(). The constructor is package-private, so construction has to go through
 * this class in the same package.
 */
package ch.klara.pos.data.accountconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountConfigRepositoryImpl_Factory implements Factory<AccountConfigRepositoryImpl> {
  private final Provider<AccountConfigAPI> accountConfigAPIProvider;

  public AccountConfigRepositoryImpl_Factory(Provider<AccountConfigAPI> accountConfigAPIProvider) {
    this.accountConfigAPIProvider = accountConfigAPIProvider;
  }

  @Override
  public AccountConfigRepositoryImpl get() {
    return newInstance(accountConfigAPIProvider.get());
  }

  public static AccountConfigRepositoryImpl_Factory create(
      Provider<AccountConfigAPI> accountConfigAPIProvider) {
    return new AccountConfigRepositoryImpl_Factory(accountConfigAPIProvider);
  }

  /**
   * Static entry point that builds the repository directly from an AccountConfigAPI the caller
   * already has.
   */
  public static AccountConfigRepositoryImpl newInstance(AccountConfigAPI accountConfigAPI) {
    return new AccountConfigRepositoryImpl(accountConfigAPI);
  }
}
