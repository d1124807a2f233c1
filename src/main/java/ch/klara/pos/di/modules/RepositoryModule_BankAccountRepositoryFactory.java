/*
 * Dagger factory that yields BankAccountRepository. The constructor stores the module and the
 * implementation provider, and get() combines them by fetching a BankAccountRepositoryImpl and
 * passing it through RepositoryModule.bankAccountRepository.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.bankaccount.BankAccountRepositoryImpl;
import ch.klara.pos.domain.repository.BankAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_BankAccountRepositoryFactory implements Factory<BankAccountRepository> {
  private final RepositoryModule module;

  private final Provider<BankAccountRepositoryImpl> implProvider;

  public RepositoryModule_BankAccountRepositoryFactory(RepositoryModule module,
      Provider<BankAccountRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BankAccountRepository get() {
    // The provider is consulted on each call; whether that yields a fresh or a shared
    // implementation depends on how the provider was built.
    return bankAccountRepository(module, implProvider.get());
  }

  public static RepositoryModule_BankAccountRepositoryFactory create(RepositoryModule module,
      Provider<BankAccountRepositoryImpl> implProvider) {
    return new RepositoryModule_BankAccountRepositoryFactory(module, implProvider);
  }

  public static BankAccountRepository bankAccountRepository(RepositoryModule instance,
      BankAccountRepositoryImpl repoImpl) {
    // A null from the module method ends in a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.bankAccountRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
