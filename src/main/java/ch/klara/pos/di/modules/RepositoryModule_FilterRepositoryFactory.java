/*
 * Yields a FilterRepository: get takes a FilterRepositoryImpl from implProvider, passes it to
 * RepositoryModule.filterRepository and returns the non-null result. The factory holds no state
 * beyond the two references set in its constructor.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.filter.FilterRepositoryImpl;
import ch.klara.pos.domain.repository.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_FilterRepositoryFactory implements Factory<FilterRepository> {
  private final RepositoryModule module;

  /**
   * Read on every get, so repeated calls may or may not return the same impl depending on this
   * provider's scoping.
   */
  private final Provider<FilterRepositoryImpl> implProvider;

  public RepositoryModule_FilterRepositoryFactory(RepositoryModule module, Provider<FilterRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FilterRepository get() {
    return filterRepository(module, implProvider.get());
  }

  public static RepositoryModule_FilterRepositoryFactory create(RepositoryModule module, Provider<FilterRepositoryImpl> implProvider) {
    return new RepositoryModule_FilterRepositoryFactory(module, implProvider);
  }

  /**
   * Static helper that get delegates to; a null from filterRepository becomes a
   * NullPointerException.
   */
  public static FilterRepository filterRepository(RepositoryModule instance, FilterRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.filterRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
