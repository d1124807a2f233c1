/*
 * Injects only the logger into an existing ExternalScreenScanQrPresenter, handing the field write
 * to the base presenter's injector. Unlike the factory, it constructs nothing and leaves the
 * NearbyApi constructor argument alone. Each injectMembers call fetches a new value from the
 * provider.
 */
package ch.klara.pos.ui.setting.externalscreen.scanqr;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalScreenScanQrPresenter_MembersInjector implements MembersInjector<ExternalScreenScanQrPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenScanQrPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ExternalScreenScanQrPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenScanQrPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ExternalScreenScanQrPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
