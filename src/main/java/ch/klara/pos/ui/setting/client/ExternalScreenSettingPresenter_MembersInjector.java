/*
 * Puts a logger onto an existing ExternalScreenSettingPresenter through
 * BasePresenter_MembersInjector. This is the same step
 * ExternalScreenSettingPresenter_Factory.get() runs after calling the constructor. The three
 * constructor dependencies are not touched here.
 */
package ch.klara.pos.ui.setting.client;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalScreenSettingPresenter_MembersInjector implements MembersInjector<ExternalScreenSettingPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenSettingPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ExternalScreenSettingPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenSettingPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ExternalScreenSettingPresenter instance) {
    // A logger is read from the provider on each call and is not cached in this injector.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
