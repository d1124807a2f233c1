/*
 * Supplies an InventoryTransactionRepository: get takes an InventoryTransactionRepositoryImpl from
 * implProvider and passes it to RepositoryModule.provideInventoryTransactionRepository, whose
 * result is returned only if it is non-null. The factory holds just the module and provider
 * references set by its constructor, and it does nothing until get runs.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.transaction_inventory.InventoryTransactionRepositoryImpl;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInventoryTransactionRepositoryFactory implements Factory<InventoryTransactionRepository> {
  private final RepositoryModule module;

  /**
   * Asked for a value each time get runs, so how long the impl lives is decided by this provider,
   * not by the factory.
   */
  private final Provider<InventoryTransactionRepositoryImpl> implProvider;

  public RepositoryModule_ProvideInventoryTransactionRepositoryFactory(RepositoryModule module, Provider<InventoryTransactionRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InventoryTransactionRepository get() {
    // The impl is resolved first as the argument, so a failure while building it stops get before
    // the module method is called.
    return provideInventoryTransactionRepository(module, implProvider.get());
  }

  public static RepositoryModule_ProvideInventoryTransactionRepositoryFactory create(RepositoryModule module, Provider<InventoryTransactionRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideInventoryTransactionRepositoryFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the message below when provideInventoryTransactionRepository
   * returns null, so callers never receive null.
   */
  public static InventoryTransactionRepository provideInventoryTransactionRepository(RepositoryModule instance, InventoryTransactionRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNull(instance.provideInventoryTransactionRepository(repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
