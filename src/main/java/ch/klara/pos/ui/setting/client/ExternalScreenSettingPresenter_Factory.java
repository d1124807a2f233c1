/*
 * Creates an ExternalScreenSettingPresenter wired to a NearbyApi and to the
 * SaveShowArticleUnitSetting and GetShowArticleUnitSetting interactors, then sets its logger.
 * get() draws one value from each of the three constructor providers and builds the presenter
 * through newInstance. Only after that does it pass a logger to BasePresenter_MembersInjector, so
 * the constructor runs before any logger is set on this path. create and the constructor store the
 * providers unchanged, and every call to get() reads them again.
 */
package ch.klara.pos.ui.setting.client;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.externalscreen.setting.GetShowArticleUnitSetting;
import ch.klara.pos.domain.interactor.externalscreen.setting.SaveShowArticleUnitSetting;
import ch.klara.pos.nearbyapi.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalScreenSettingPresenter_Factory implements Factory<ExternalScreenSettingPresenter> {
  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<SaveShowArticleUnitSetting> saveShowArticleUnitSettingProvider;

  private final Provider<GetShowArticleUnitSetting> getShowArticleUnitSettingProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenSettingPresenter_Factory(Provider<NearbyApi> nearbyApiProvider,
      Provider<SaveShowArticleUnitSetting> saveShowArticleUnitSettingProvider,
      Provider<GetShowArticleUnitSetting> getShowArticleUnitSettingProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.nearbyApiProvider = nearbyApiProvider;
    this.saveShowArticleUnitSettingProvider = saveShowArticleUnitSettingProvider;
    this.getShowArticleUnitSettingProvider = getShowArticleUnitSettingProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ExternalScreenSettingPresenter get() {
    // The argument order must match the presenter's constructor: the nearby API first, then the
    // save interactor, then the get interactor.
    ExternalScreenSettingPresenter instance = newInstance(nearbyApiProvider.get(), saveShowArticleUnitSettingProvider.get(), getShowArticleUnitSettingProvider.get());
    // Runs after construction, so logging done inside the constructor would find no logger from
    // this path.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ExternalScreenSettingPresenter_Factory create(
      Provider<NearbyApi> nearbyApiProvider,
      Provider<SaveShowArticleUnitSetting> saveShowArticleUnitSettingProvider,
      Provider<GetShowArticleUnitSetting> getShowArticleUnitSettingProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenSettingPresenter_Factory(nearbyApiProvider, saveShowArticleUnitSettingProvider, getShowArticleUnitSettingProvider, loggerUtilsProvider);
  }

  /**
   * Builds the presenter without a logger; an instance made only through this method gets none
   * from this code.
   */
  public static ExternalScreenSettingPresenter newInstance(NearbyApi nearbyApi,
      SaveShowArticleUnitSetting saveShowArticleUnitSetting,
      GetShowArticleUnitSetting getShowArticleUnitSetting) {
    return new ExternalScreenSettingPresenter(nearbyApi, saveShowArticleUnitSetting, getShowArticleUnitSetting);
  }
}
