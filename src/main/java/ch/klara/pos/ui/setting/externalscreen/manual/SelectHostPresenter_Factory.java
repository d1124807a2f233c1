/*
 * Builds a SelectHostPresenter from a NearbyApi and then gives it a logger. get() reads the
 * NearbyApi provider and constructs the presenter through newInstance. Afterwards it passes a
 * logger from its second provider to BasePresenter_MembersInjector, so the constructor cannot see
 * the logger on this path.
 */
package ch.klara.pos.ui.setting.externalscreen.manual;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.nearbyapi.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectHostPresenter_Factory implements Factory<SelectHostPresenter> {
  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SelectHostPresenter_Factory(Provider<NearbyApi> nearbyApiProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.nearbyApiProvider = nearbyApiProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SelectHostPresenter get() {
    SelectHostPresenter instance = newInstance(nearbyApiProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SelectHostPresenter_Factory create(Provider<NearbyApi> nearbyApiProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SelectHostPresenter_Factory(nearbyApiProvider, loggerUtilsProvider);
  }

  /**
   * The NearbyApi is the only constructor argument; the logger is set later, by get() only.
   */
  public static SelectHostPresenter newInstance(NearbyApi nearbyApi) {
    return new SelectHostPresenter(nearbyApi);
  }
}
