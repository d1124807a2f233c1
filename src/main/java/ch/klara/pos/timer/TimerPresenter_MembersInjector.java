/*
 * Injects the logger field that TimerPresenter inherits from BasePresenter by delegating to
 * BasePresenter_MembersInjector; each injectMembers call takes a fresh value from the provider.
 */
package ch.klara.pos.timer;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerPresenter_MembersInjector implements MembersInjector<TimerPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public TimerPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<TimerPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new TimerPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(TimerPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
