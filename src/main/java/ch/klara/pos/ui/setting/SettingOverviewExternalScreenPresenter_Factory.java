/*
 * Builds a SettingOverviewExternalScreenPresenter in two steps. get() first draws a NearbyApi and
 * a GenerateBaseName from their providers and passes them to the constructor through newInstance.
 * It then sets the logger on the finished object through BasePresenter_MembersInjector. Because
 * the logger arrives only after the constructor returns, the constructor cannot rely on it along
 * this path. create and the public constructor only store the three providers.
 */
package ch.klara.pos.ui.setting;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.externalscreen.GenerateBaseName;
import ch.klara.pos.nearbyapi.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingOverviewExternalScreenPresenter_Factory implements Factory<SettingOverviewExternalScreenPresenter> {
  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<GenerateBaseName> generateBaseNameProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SettingOverviewExternalScreenPresenter_Factory(Provider<NearbyApi> nearbyApiProvider,
      Provider<GenerateBaseName> generateBaseNameProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.nearbyApiProvider = nearbyApiProvider;
    this.generateBaseNameProvider = generateBaseNameProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SettingOverviewExternalScreenPresenter get() {
    SettingOverviewExternalScreenPresenter instance = newInstance(nearbyApiProvider.get(), generateBaseNameProvider.get());
    // A presenter made by newInstance alone has no logger set by this code; only get() adds it.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SettingOverviewExternalScreenPresenter_Factory create(
      Provider<NearbyApi> nearbyApiProvider, Provider<GenerateBaseName> generateBaseNameProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SettingOverviewExternalScreenPresenter_Factory(nearbyApiProvider, generateBaseNameProvider, loggerUtilsProvider);
  }

  /**
   * Passes exactly the two constructor dependencies, in constructor order; the logger is not among
   * them.
   */
  public static SettingOverviewExternalScreenPresenter newInstance(NearbyApi nearbyApi,
      GenerateBaseName generateBaseName) {
    return new SettingOverviewExternalScreenPresenter(nearbyApi, generateBaseName);
  }
}
