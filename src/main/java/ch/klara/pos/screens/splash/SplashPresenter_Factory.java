/*
 * Builds SplashPresenter instances for Dagger. The constructor receives the config loader and the
 * nearby API. The logger, which BasePresenter takes by field injection, is set right after
 * construction. Each get() call draws fresh values from all three providers and returns a new
 * presenter.
 */
package ch.klara.pos.screens.splash;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.LoadAuthenticateConfig;
import ch.klara.pos.nearbyapi.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<LoadAuthenticateConfig> loadAuthenticateConfigProvider;

  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SplashPresenter_Factory(
      Provider<LoadAuthenticateConfig> loadAuthenticateConfigProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loadAuthenticateConfigProvider = loadAuthenticateConfigProvider;
    this.nearbyApiProvider = nearbyApiProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance =
        newInstance(loadAuthenticateConfigProvider.get(), nearbyApiProvider.get());
    // Field injection can only follow construction, so the logger from this provider is not yet
    // set while the presenter's constructor runs.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<LoadAuthenticateConfig> loadAuthenticateConfigProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SplashPresenter_Factory(
        loadAuthenticateConfigProvider, nearbyApiProvider, loggerUtilsProvider);
  }

  /**
   * Constructs without field injection, so a caller using this directly must set the logger
   * itself, as get() does.
   */
  public static SplashPresenter newInstance(
      LoadAuthenticateConfig loadAuthenticateConfig, NearbyApi nearbyApi) {
    return new SplashPresenter(loadAuthenticateConfig, nearbyApi);
  }
}
