/*
 * Builds a DeleteHistoriesRepository on request: get fetches a DeleteHistoriesRepositoryImpl from
 * implProvider, gives it to RepositoryModule.provideDeleteHistoriesRepository, and returns that
 * method's result once it is known to be non-null. The module reference stays the same for every
 * call made through this factory.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.deletehistories.DeleteHistoriesRepositoryImpl;
import ch.klara.pos.domain.repository.DeleteHistoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDeleteHistoriesRepositoryFactory implements Factory<DeleteHistoriesRepository> {
  private final RepositoryModule module;

  /**
   * Used only inside get, once per call; constructing the factory never calls this provider.
   */
  private final Provider<DeleteHistoriesRepositoryImpl> implProvider;

  public RepositoryModule_ProvideDeleteHistoriesRepositoryFactory(RepositoryModule module, Provider<DeleteHistoriesRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DeleteHistoriesRepository get() {
    return provideDeleteHistoriesRepository(module, implProvider.get());
  }

  /**
   * Equivalent to the public constructor; repeated calls produce separate factories with no shared
   * cache.
   */
  public static RepositoryModule_ProvideDeleteHistoriesRepositoryFactory create(RepositoryModule module, Provider<DeleteHistoriesRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideDeleteHistoriesRepositoryFactory(module, implProvider);
  }

  /**
   * Static path behind get; a null from provideDeleteHistoriesRepository raises
   * NullPointerException with the message below.
   */
  public static DeleteHistoriesRepository provideDeleteHistoriesRepository(RepositoryModule instance, DeleteHistoriesRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNull(instance.provideDeleteHistoriesRepository(repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
