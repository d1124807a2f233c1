/*
 * Dagger factory that supplies CashAccountRepository by fetching a CashAccountRepositoryImpl from
 * its provider and passing it through RepositoryModule.cashAccountRepository on each get().
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.cashregister.CashAccountRepositoryImpl;
import ch.klara.pos.domain.repository.CashAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CashAccountRepositoryFactory implements Factory<CashAccountRepository> {
  /**
   * The module instance is needed because the provider methods are instance methods, not static
   * ones.
   */
  private final RepositoryModule module;

  private final Provider<CashAccountRepositoryImpl> implProvider;

  public RepositoryModule_CashAccountRepositoryFactory(RepositoryModule module,
      Provider<CashAccountRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CashAccountRepository get() {
    // No caching here, so repeated calls query implProvider each time.
    return cashAccountRepository(module, implProvider.get());
  }

  public static RepositoryModule_CashAccountRepositoryFactory create(RepositoryModule module,
      Provider<CashAccountRepositoryImpl> implProvider) {
    return new RepositoryModule_CashAccountRepositoryFactory(module, implProvider);
  }

  public static CashAccountRepository cashAccountRepository(RepositoryModule instance,
      CashAccountRepositoryImpl repoImpl) {
    // If the module method returned null, checkNotNull throws NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.cashAccountRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
