/*
 * Dagger Factory that builds VatCompanyRepositoryImpl from six Providers, one per constructor
 * argument. create stores the providers; get resolves each of them and passes the values to
 * newInstance, which calls the constructor in its parameter order. Each get call builds a new
 * repository, and whether the dependencies inside are shared depends on how their providers are
 * bound.
 */
package ch.klara.pos.data.vat;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.vat.cloud.VatCompanyAPI;
import ch.klara.pos.data.vat.disk.VatCompanyDao;
import ch.klara.pos.data.vat.disk.VatRateDao;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VatCompanyRepositoryImpl_Factory implements Factory<VatCompanyRepositoryImpl> {
  /**
   * Providers are held rather than resolved, so no dependency is fetched until get is called.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<VatCompanyDao> vatCompanyDaoProvider;

  private final Provider<VatRateDao> vatRateDaoProvider;

  private final Provider<VatCompanyAPI> vatCompanyAPIProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public VatCompanyRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<VatCompanyDao> vatCompanyDaoProvider, Provider<VatRateDao> vatRateDaoProvider,
      Provider<VatCompanyAPI> vatCompanyAPIProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.vatCompanyDaoProvider = vatCompanyDaoProvider;
    this.vatRateDaoProvider = vatRateDaoProvider;
    this.vatCompanyAPIProvider = vatCompanyAPIProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  /**
   * Resolves all six providers on every call, so this factory caches no repository.
   */
  @Override
  public VatCompanyRepositoryImpl get() {
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), vatCompanyDaoProvider.get(), vatRateDaoProvider.get(), vatCompanyAPIProvider.get(), loggerUtilsProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved here.
   */
  public static VatCompanyRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<VatCompanyDao> vatCompanyDaoProvider, Provider<VatRateDao> vatRateDaoProvider,
      Provider<VatCompanyAPI> vatCompanyAPIProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new VatCompanyRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, vatCompanyDaoProvider, vatRateDaoProvider, vatCompanyAPIProvider, loggerUtilsProvider);
  }

  /**
   * Builds the repository directly from ready dependencies, bypassing the providers; the argument
   * order must match the constructor.
   */
  public static VatCompanyRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, VatCompanyDao vatCompanyDao,
      VatRateDao vatRateDao, VatCompanyAPI vatCompanyAPI, ILoggerUtils loggerUtils) {
    return new VatCompanyRepositoryImpl(authenticationConfig, authenticatePreferences, vatCompanyDao, vatRateDao, vatCompanyAPI, loggerUtils);
  }
}
