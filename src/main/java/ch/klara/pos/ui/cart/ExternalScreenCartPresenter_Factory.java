/*
 * Builds ExternalScreenCartPresenter objects in two steps: the constructor receives a
 * GetShowArticleUnitSetting, then BasePresenter_MembersInjector sets the logger. Each call to get
 * repeats both steps with fresh values from the two providers, and the factory keeps no presenter
 * of its own.
 */
package ch.klara.pos.ui.cart;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.externalscreen.setting.GetShowArticleUnitSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalScreenCartPresenter_Factory implements Factory<ExternalScreenCartPresenter> {
  private final Provider<GetShowArticleUnitSetting> getShowArticleUnitSettingProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenCartPresenter_Factory(
      Provider<GetShowArticleUnitSetting> getShowArticleUnitSettingProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getShowArticleUnitSettingProvider = getShowArticleUnitSettingProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ExternalScreenCartPresenter get() {
    ExternalScreenCartPresenter instance = newInstance(getShowArticleUnitSettingProvider.get());
    // Member injection runs only after construction, so the presenter's constructor cannot rely on
    // the logger being set.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ExternalScreenCartPresenter_Factory create(
      Provider<GetShowArticleUnitSetting> getShowArticleUnitSettingProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenCartPresenter_Factory(getShowArticleUnitSettingProvider, loggerUtilsProvider);
  }

  /**
   * Constructs without member injection, so a caller using this directly must set the logger
   * itself.
   */
  public static ExternalScreenCartPresenter newInstance(
      GetShowArticleUnitSetting getShowArticleUnitSetting) {
    return new ExternalScreenCartPresenter(getShowArticleUnitSetting);
  }
}
