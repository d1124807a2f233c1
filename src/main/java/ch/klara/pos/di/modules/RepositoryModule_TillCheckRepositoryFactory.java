/*
 * Exposes the module's tillCheckRepository binding as a Dagger Factory. get() asks the provider
 * for a TillCheckRepositoryImpl, lets RepositoryModule map it to the TillCheckRepository
 * interface, and checks the result for null. The static create and tillCheckRepository methods
 * hold the same steps for callers without an instance.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.tillcheck.TillCheckRepositoryImpl;
import ch.klara.pos.domain.repository.TillCheckRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_TillCheckRepositoryFactory implements Factory<TillCheckRepository> {
  private final RepositoryModule module;

  private final Provider<TillCheckRepositoryImpl> implProvider;

  public RepositoryModule_TillCheckRepositoryFactory(RepositoryModule module,
      Provider<TillCheckRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TillCheckRepository get() {
    return tillCheckRepository(module, implProvider.get());
  }

  public static RepositoryModule_TillCheckRepositoryFactory create(RepositoryModule module,
      Provider<TillCheckRepositoryImpl> implProvider) {
    return new RepositoryModule_TillCheckRepositoryFactory(module, implProvider);
  }

  public static TillCheckRepository tillCheckRepository(RepositoryModule instance,
      TillCheckRepositoryImpl impl) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.tillCheckRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
