/*
 * Dagger Factory for the ReSyncRepository binding: get() resolves a ReSyncRepositoryImpl through
 * implProvider and hands it to RepositoryModule.provideReSyncRepository, returning the module's
 * result only after a non-null check.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.resync.ReSyncRepositoryImpl;
import ch.klara.pos.domain.repository.ReSyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReSyncRepositoryFactory implements Factory<ReSyncRepository> {
  private final RepositoryModule module;

  private final Provider<ReSyncRepositoryImpl> implProvider;

  public RepositoryModule_ProvideReSyncRepositoryFactory(RepositoryModule module, Provider<ReSyncRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReSyncRepository get() {
    // The implementation is fetched at call time, not in the constructor, so the provider is
    // consulted lazily on every get().
    return provideReSyncRepository(module, implProvider.get());
  }

  public static RepositoryModule_ProvideReSyncRepositoryFactory create(RepositoryModule module, Provider<ReSyncRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideReSyncRepositoryFactory(module, implProvider);
  }

  public static ReSyncRepository provideReSyncRepository(RepositoryModule instance, ReSyncRepositoryImpl repoImpl) {
    // Throws a NullPointerException with this message when the module method yields null, instead
    // of injecting null into a consumer.
    return Preconditions.checkNotNull(instance.provideReSyncRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
