/*
 * Dagger Factory for the SaleTransactionRepository binding: every get() takes a
 * SaleTransactionRepositoryImpl from implProvider and hands it to
 * RepositoryModule.saleTransactionRepository, and the module's answer is null-checked before it is
 * injected.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.saletransaction.SaleTransactionRepositoryImpl;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_SaleTransactionRepositoryFactory implements Factory<SaleTransactionRepository> {
  private final RepositoryModule module;

  /**
   * Source of the concrete implementation; it is only called inside get(), never at construction.
   */
  private final Provider<SaleTransactionRepositoryImpl> implProvider;

  public RepositoryModule_SaleTransactionRepositoryFactory(RepositoryModule module, Provider<SaleTransactionRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SaleTransactionRepository get() {
    // Nothing is cached, so each call repeats the provider lookup and the module call.
    return saleTransactionRepository(module, implProvider.get());
  }

  public static RepositoryModule_SaleTransactionRepositoryFactory create(RepositoryModule module, Provider<SaleTransactionRepositoryImpl> implProvider) {
    return new RepositoryModule_SaleTransactionRepositoryFactory(module, implProvider);
  }

  public static SaleTransactionRepository saleTransactionRepository(RepositoryModule instance, SaleTransactionRepositoryImpl repoImpl) {
    // Throws a NullPointerException with this message when the module method gives null, because
    // the binding promises a non-null SaleTransactionRepository.
    return Preconditions.checkNotNull(instance.saleTransactionRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
