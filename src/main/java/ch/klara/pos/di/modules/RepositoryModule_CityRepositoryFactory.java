/*
 * Hands out a CityRepository: get fetches a CityRepositoryImpl from implProvider and passes it to
 * RepositoryModule.cityRepository, then returns that result only once it is known to be non-null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.city.CityRepositoryImpl;
import ch.klara.pos.domain.repository.CityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CityRepositoryFactory implements Factory<CityRepository> {
  private final RepositoryModule module;

  /**
   * Queried again on every get call, so whether callers share one CityRepositoryImpl depends on
   * how this provider is scoped.
   */
  private final Provider<CityRepositoryImpl> implProvider;

  public RepositoryModule_CityRepositoryFactory(RepositoryModule module, Provider<CityRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CityRepository get() {
    return cityRepository(module, implProvider.get());
  }

  public static RepositoryModule_CityRepositoryFactory create(RepositoryModule module, Provider<CityRepositoryImpl> implProvider) {
    return new RepositoryModule_CityRepositoryFactory(module, implProvider);
  }

  public static CityRepository cityRepository(RepositoryModule instance, CityRepositoryImpl repoImpl) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(instance.cityRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
