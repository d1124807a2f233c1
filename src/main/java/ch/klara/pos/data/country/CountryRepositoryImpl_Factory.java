/*
 * Supplies Dagger with CountryRepositoryImpl instances built from an API provider and a DAO
 * provider.
 */
package ch.klara.pos.data.country;

import ch.klara.pos.data.country.cloud.CountryApi;
import ch.klara.pos.data.country.disk.CountryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<CountryApi> countryApiProvider;

  private final Provider<CountryDao> countryDaoProvider;

  public CountryRepositoryImpl_Factory(Provider<CountryApi> countryApiProvider,
      Provider<CountryDao> countryDaoProvider) {
    this.countryApiProvider = countryApiProvider;
    this.countryDaoProvider = countryDaoProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each call draws a fresh value from both providers and builds a new repository; whether those
    // values are shared depends on the providers' own scoping.
    return newInstance(countryApiProvider.get(), countryDaoProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<CountryApi> countryApiProvider,
      Provider<CountryDao> countryDaoProvider) {
    return new CountryRepositoryImpl_Factory(countryApiProvider, countryDaoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without providers.
   */
  public static CountryRepositoryImpl newInstance(CountryApi countryApi, CountryDao countryDao) {
    return new CountryRepositoryImpl(countryApi, countryDao);
  }
}
