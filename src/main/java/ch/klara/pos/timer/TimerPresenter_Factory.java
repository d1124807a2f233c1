/*
 * Builds TimerPresenter instances: get creates one from a GetAccountConfig taken from its
 * provider, then sets the logger field declared on BasePresenter through
 * BasePresenter_MembersInjector. create only stores the two providers, and each get call returns a
 * new presenter.
 */
package ch.klara.pos.timer;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.GetAccountConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerPresenter_Factory implements Factory<TimerPresenter> {
  private final Provider<GetAccountConfig> getAccountConfigProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public TimerPresenter_Factory(Provider<GetAccountConfig> getAccountConfigProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getAccountConfigProvider = getAccountConfigProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public TimerPresenter get() {
    TimerPresenter instance = newInstance(getAccountConfigProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static TimerPresenter_Factory create(Provider<GetAccountConfig> getAccountConfigProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new TimerPresenter_Factory(getAccountConfigProvider, loggerUtilsProvider);
  }

  /**
   * newInstance skips the logger injection that get performs afterwards.
   */
  public static TimerPresenter newInstance(GetAccountConfig getAccountConfig) {
    return new TimerPresenter(getAccountConfig);
  }
}
