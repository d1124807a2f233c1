/*
 * Exposes CashRegisterRepositoryImpl as the CashRegisterRepository interface: get() takes an
 * implementation from implProvider, and RepositoryModule.cashRegisterRepository returns the value
 * this factory supplies.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.cashregister.CashRegisterRepositoryImpl;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CashRegisterRepositoryFactory implements Factory<CashRegisterRepository> {
  private final RepositoryModule module;

  private final Provider<CashRegisterRepositoryImpl> implProvider;

  /**
   * Stores the module and the implementation provider; nothing is resolved until get().
   */
  public RepositoryModule_CashRegisterRepositoryFactory(RepositoryModule module, Provider<CashRegisterRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CashRegisterRepository get() {
    // Each call asks implProvider again, so instance sharing is decided by that provider.
    return cashRegisterRepository(module, implProvider.get());
  }

  public static RepositoryModule_CashRegisterRepositoryFactory create(RepositoryModule module, Provider<CashRegisterRepositoryImpl> implProvider) {
    return new RepositoryModule_CashRegisterRepositoryFactory(module, implProvider);
  }

  public static CashRegisterRepository cashRegisterRepository(RepositoryModule instance, CashRegisterRepositoryImpl repoImpl) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.cashRegisterRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
