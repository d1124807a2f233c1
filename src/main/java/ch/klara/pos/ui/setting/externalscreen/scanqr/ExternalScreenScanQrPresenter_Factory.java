/*
 * Builds ExternalScreenScanQrPresenter instances for Dagger in two stages: the constructor
 * receives a NearbyApi, then the logger inherited from the base presenter is injected into the
 * finished object. Each get call asks both providers for a value and returns a new presenter.
 * newInstance covers only the constructor step, so a caller using it alone gets a presenter with
 * no logger injected.
 */
package ch.klara.pos.ui.setting.externalscreen.scanqr;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.nearbyapi.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalScreenScanQrPresenter_Factory implements Factory<ExternalScreenScanQrPresenter> {
  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenScanQrPresenter_Factory(Provider<NearbyApi> nearbyApiProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.nearbyApiProvider = nearbyApiProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ExternalScreenScanQrPresenter get() {
    // Construction has to come first because the logger is set on an object that already exists.
    ExternalScreenScanQrPresenter instance = newInstance(nearbyApiProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ExternalScreenScanQrPresenter_Factory create(
      Provider<NearbyApi> nearbyApiProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenScanQrPresenter_Factory(nearbyApiProvider, loggerUtilsProvider);
  }

  public static ExternalScreenScanQrPresenter newInstance(NearbyApi nearbyApi) {
    return new ExternalScreenScanQrPresenter(nearbyApi);
  }
}
