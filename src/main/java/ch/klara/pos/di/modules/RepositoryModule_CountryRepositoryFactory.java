/*
 * Resolves CountryRepository requests by taking a CountryRepositoryImpl from implProvider and
 * passing it to RepositoryModule.countryRepository. The constructor only stores both dependencies,
 * and all work happens inside get.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.country.CountryRepositoryImpl;
import ch.klara.pos.domain.repository.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CountryRepositoryFactory implements Factory<CountryRepository> {
  private final RepositoryModule module;

  /**
   * Not touched at construction; the impl is requested only when get runs, once per call.
   */
  private final Provider<CountryRepositoryImpl> implProvider;

  public RepositoryModule_CountryRepositoryFactory(RepositoryModule module, Provider<CountryRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CountryRepository get() {
    return countryRepository(module, implProvider.get());
  }

  public static RepositoryModule_CountryRepositoryFactory create(RepositoryModule module, Provider<CountryRepositoryImpl> implProvider) {
    return new RepositoryModule_CountryRepositoryFactory(module, implProvider);
  }

  /**
   * A null coming back from countryRepository is turned into a NullPointerException carrying the
   * message below instead of being returned.
   */
  public static CountryRepository countryRepository(RepositoryModule instance, CountryRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.countryRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
