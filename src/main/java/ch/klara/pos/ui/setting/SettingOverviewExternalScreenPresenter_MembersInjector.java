/*
 * Sets the logger handled by BasePresenter_MembersInjector on an existing
 * SettingOverviewExternalScreenPresenter. It repeats the step that
 * SettingOverviewExternalScreenPresenter_Factory.get() runs after construction. The NearbyApi and
 * GenerateBaseName dependencies are not touched here.
 */
package ch.klara.pos.ui.setting;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingOverviewExternalScreenPresenter_MembersInjector implements MembersInjector<SettingOverviewExternalScreenPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SettingOverviewExternalScreenPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SettingOverviewExternalScreenPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SettingOverviewExternalScreenPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SettingOverviewExternalScreenPresenter instance) {
    // Each call reads one logger from the provider, with no caching in this injector.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
