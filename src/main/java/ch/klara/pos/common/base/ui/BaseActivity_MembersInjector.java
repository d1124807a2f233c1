/*
 * Fills the three package-visible injected fields of BaseActivity from Dagger providers, which is
 * why it sits in the same package. injectMembers takes one fresh value from each provider per
 * call, in order: timer manager, crash logger, logger utils. The static inject methods let a
 * component set a single field directly. These fields must be filled before BaseActivity installs
 * its crash handler and before any user interaction resets the timer.
 */
package ch.klara.pos.common.base.ui;

import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseActivity_MembersInjector(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseActivity_MembersInjector(
        timerManagerProvider, loggerProvider, loggerUtilsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Calls get() on each provider every time, so each injection receives whatever instance that
    // provider supplies at that moment.
    injectTimerManager(instance, timerManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLoggerUtils(instance, loggerUtilsProvider.get());
  }

  public static void injectTimerManager(BaseActivity instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }

  public static void injectLogger(BaseActivity instance, ICrashlyticsLogger logger) {
    instance.logger = logger;
  }

  public static void injectLoggerUtils(BaseActivity instance, ILoggerUtils loggerUtils) {
    instance.loggerUtils = loggerUtils;
  }
}
