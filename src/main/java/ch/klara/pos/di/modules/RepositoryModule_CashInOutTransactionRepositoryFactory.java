/*
 * Binds the CashInOutTransactionRepository interface for injection. get() obtains a
 * CashInOutTransactionRepositoryImpl from implProvider and passes it to
 * RepositoryModule.cashInOutTransactionRepository, whose return value is what this factory
 * supplies. Requests typed against the domain interface are thus served, while the concrete
 * implementation comes only from the provider.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.transaction.cashinout.CashInOutTransactionRepositoryImpl;
import ch.klara.pos.domain.repository.CashInOutTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CashInOutTransactionRepositoryFactory implements Factory<CashInOutTransactionRepository> {
  private final RepositoryModule module;

  private final Provider<CashInOutTransactionRepositoryImpl> implProvider;

  public RepositoryModule_CashInOutTransactionRepositoryFactory(RepositoryModule module, Provider<CashInOutTransactionRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CashInOutTransactionRepository get() {
    // The implementation is requested on every call; whether the same object comes back depends on
    // implProvider.
    return cashInOutTransactionRepository(module, implProvider.get());
  }

  public static RepositoryModule_CashInOutTransactionRepositoryFactory create(RepositoryModule module, Provider<CashInOutTransactionRepositoryImpl> implProvider) {
    return new RepositoryModule_CashInOutTransactionRepositoryFactory(module, implProvider);
  }

  public static CashInOutTransactionRepository cashInOutTransactionRepository(RepositoryModule instance, CashInOutTransactionRepositoryImpl repoImpl) {
    // A null repository throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.cashInOutTransactionRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
