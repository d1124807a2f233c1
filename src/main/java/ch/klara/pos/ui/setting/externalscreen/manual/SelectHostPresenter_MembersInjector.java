/*
 * Sets the logger on an already built SelectHostPresenter by delegating to
 * BasePresenter_MembersInjector. It repeats the post-construction step of
 * SelectHostPresenter_Factory.get(), and the NearbyApi plays no part.
 */
package ch.klara.pos.ui.setting.externalscreen.manual;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHostPresenter_MembersInjector implements MembersInjector<SelectHostPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SelectHostPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SelectHostPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SelectHostPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SelectHostPresenter instance) {
    // Reads one logger from the provider per call.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
