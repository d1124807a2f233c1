/*
 * Dagger factory that turns a Provider of BaseTransactionRepositoryImpl into a Factory of the
 * BaseTransactionRepository interface. It routes each get() through
 * RepositoryModule.baseTransactionRepository, so the module method stays the single place that
 * decides the binding.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.transaction.cloud.BaseTransactionRepositoryImpl;
import ch.klara.pos.domain.repository.BaseTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_BaseTransactionRepositoryFactory implements Factory<BaseTransactionRepository> {
  private final RepositoryModule module;

  /**
   * Kept unresolved so the implementation and its dependencies are only built when get() is
   * called.
   */
  private final Provider<BaseTransactionRepositoryImpl> implProvider;

  public RepositoryModule_BaseTransactionRepositoryFactory(RepositoryModule module,
      Provider<BaseTransactionRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BaseTransactionRepository get() {
    return baseTransactionRepository(module, implProvider.get());
  }

  public static RepositoryModule_BaseTransactionRepositoryFactory create(RepositoryModule module,
      Provider<BaseTransactionRepositoryImpl> implProvider) {
    return new RepositoryModule_BaseTransactionRepositoryFactory(module, implProvider);
  }

  public static BaseTransactionRepository baseTransactionRepository(RepositoryModule instance,
      BaseTransactionRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.baseTransactionRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
