/*
 * Wraps the module's temporaryTransactionRepository binding as a Dagger Factory for
 * TemporaryTransactionRepository. On each get(), the factory takes an implementation from its
 * provider, hands it to the module method and returns the non-null result. The static helper
 * carries the same binding logic for callers that already have both the module and the
 * implementation in hand.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionRepositoryImpl;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_TemporaryTransactionRepositoryFactory implements Factory<TemporaryTransactionRepository> {
  private final RepositoryModule module;

  private final Provider<TemporaryTransactionRepositoryImpl> implProvider;

  public RepositoryModule_TemporaryTransactionRepositoryFactory(RepositoryModule module,
      Provider<TemporaryTransactionRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TemporaryTransactionRepository get() {
    // The implementation is resolved through the provider on every call, so any scoping or reuse
    // is decided by that provider, not by this factory.
    return temporaryTransactionRepository(module, implProvider.get());
  }

  public static RepositoryModule_TemporaryTransactionRepositoryFactory create(RepositoryModule module,
      Provider<TemporaryTransactionRepositoryImpl> implProvider) {
    return new RepositoryModule_TemporaryTransactionRepositoryFactory(module, implProvider);
  }

  public static TemporaryTransactionRepository temporaryTransactionRepository(
      RepositoryModule instance, TemporaryTransactionRepositoryImpl impl) {
    // A null from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.temporaryTransactionRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
