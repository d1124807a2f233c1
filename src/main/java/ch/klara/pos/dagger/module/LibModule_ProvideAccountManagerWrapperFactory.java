/*
 * Supplies AccountManagerWrapper by fetching an AccountManagerImpl and passing it through
 * LibModule.provideAccountManagerWrapper, which returns that object as the interface. Nothing is
 * cached, so every get() asks the provider again. A null return fails with NullPointerException.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.manager.AccountManagerImpl;
import ch.klara.pos.domain.interactor.saleagent.AccountManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideAccountManagerWrapperFactory implements Factory<AccountManagerWrapper> {
  private final LibModule module;

  private final Provider<AccountManagerImpl> accountManagerProvider;

  public LibModule_ProvideAccountManagerWrapperFactory(
      LibModule module, Provider<AccountManagerImpl> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountManagerWrapper get() {
    // Code that injects AccountManagerWrapper receives exactly the object this provider yields,
    // seen through the interface.
    return provideAccountManagerWrapper(module, accountManagerProvider.get());
  }

  public static LibModule_ProvideAccountManagerWrapperFactory create(
      LibModule module, Provider<AccountManagerImpl> accountManagerProvider) {
    return new LibModule_ProvideAccountManagerWrapperFactory(module, accountManagerProvider);
  }

  public static AccountManagerWrapper provideAccountManagerWrapper(
      LibModule instance, AccountManagerImpl accountManagerImpl) {
    // The same instance passes straight through, so a null can occur only if the provider itself
    // supplied null.
    return Preconditions.checkNotNull(
        instance.provideAccountManagerWrapper(accountManagerImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
