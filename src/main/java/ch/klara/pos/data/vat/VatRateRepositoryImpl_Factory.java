/*
 * Dagger Factory for VatRateRepositoryImpl that holds a Provider for each of the four constructor
 * arguments. get resolves them all and passes the values to newInstance, so each call yields a new
 * repository.
 */
package ch.klara.pos.data.vat;

import ch.klara.pos.data.vat.cloud.VatRateAPI;
import ch.klara.pos.data.vat.disk.VatRateDao;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VatRateRepositoryImpl_Factory implements Factory<VatRateRepositoryImpl> {
  private final Provider<VatRateAPI> vatRateAPIProvider;

  private final Provider<VatRateDao> vatRateDaoProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public VatRateRepositoryImpl_Factory(Provider<VatRateAPI> vatRateAPIProvider,
      Provider<VatRateDao> vatRateDaoProvider, Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.vatRateAPIProvider = vatRateAPIProvider;
    this.vatRateDaoProvider = vatRateDaoProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  /**
   * Providers are resolved on every call; this factory caches nothing.
   */
  @Override
  public VatRateRepositoryImpl get() {
    return newInstance(vatRateAPIProvider.get(), vatRateDaoProvider.get(), loggerProvider.get(), loggerUtilsProvider.get());
  }

  public static VatRateRepositoryImpl_Factory create(Provider<VatRateAPI> vatRateAPIProvider,
      Provider<VatRateDao> vatRateDaoProvider, Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new VatRateRepositoryImpl_Factory(vatRateAPIProvider, vatRateDaoProvider, loggerProvider, loggerUtilsProvider);
  }

  /**
   * Public, so it can build the repository even though the constructor is package-private; the
   * argument order follows the constructor.
   */
  public static VatRateRepositoryImpl newInstance(VatRateAPI vatRateAPI, VatRateDao vatRateDao,
      ICrashlyticsLogger logger, ILoggerUtils loggerUtils) {
    return new VatRateRepositoryImpl(vatRateAPI, vatRateDao, logger, loggerUtils);
  }
}
