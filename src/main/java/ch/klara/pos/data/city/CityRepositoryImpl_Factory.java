/*
 * Builds CityRepositoryImpl for dependency injection by pulling the API, DAO and logger from
 * providers.
 */
package ch.klara.pos.data.city;

import ch.klara.pos.data.city.cloud.CityApi;
import ch.klara.pos.data.city.disk.CityDao;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityRepositoryImpl_Factory implements Factory<CityRepositoryImpl> {
  private final Provider<CityApi> cityApiProvider;

  private final Provider<CityDao> cityDaoProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CityRepositoryImpl_Factory(Provider<CityApi> cityApiProvider,
      Provider<CityDao> cityDaoProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.cityApiProvider = cityApiProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CityRepositoryImpl get() {
    // Each call asks the providers again and returns a new repository, so any sharing depends on
    // the providers passed in.
    return newInstance(cityApiProvider.get(), cityDaoProvider.get(), loggerUtilsProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static CityRepositoryImpl_Factory create(Provider<CityApi> cityApiProvider,
      Provider<CityDao> cityDaoProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CityRepositoryImpl_Factory(cityApiProvider, cityDaoProvider, loggerUtilsProvider);
  }

  /**
   * Constructs the repository directly from already resolved dependencies, without going through
   * providers.
   */
  public static CityRepositoryImpl newInstance(CityApi cityApi, CityDao cityDao,
      ILoggerUtils loggerUtils) {
    return new CityRepositoryImpl(cityApi, cityDao, loggerUtils);
  }
}
