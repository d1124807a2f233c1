/*
 * Supplies AccountManagerImpl objects to Dagger: create() only stores the provider, and get()
 * resolves it at call time and hands the result to newInstance.
 */
package ch.klara.pos.common.manager;

import ch.klara.pos.base.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagerImpl_Factory implements Factory<AccountManagerImpl> {
  private final Provider<AccountManager> accountManagerProvider;

  public AccountManagerImpl_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountManagerImpl get() {
    // A new AccountManagerImpl is built on every call; the factory caches nothing itself.
    return newInstance(accountManagerProvider.get());
  }

  public static AccountManagerImpl_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new AccountManagerImpl_Factory(accountManagerProvider);
  }

  public static AccountManagerImpl newInstance(AccountManager accountManager) {
    return new AccountManagerImpl(accountManager);
  }
}
