/*
 * Supplies ILoggerUtils to an already built SettingPresenter by delegating to
 * BasePresenter_MembersInjector, the same step the factory runs after construction.
 */
package ch.klara.pos.screens.leftmenu.setting;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SettingPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SettingPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // The provider is asked again on every call, so each injection gets whatever the provider
    // returns at that moment.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
