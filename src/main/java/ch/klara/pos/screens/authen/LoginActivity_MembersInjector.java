/*
 * Fills the injected fields of a LoginActivity. injectMembers first sets the three fields declared
 * on BaseActivity through BaseActivity_MembersInjector, then the timerManager and logger fields
 * that LoginActivity declares itself. Each class has its own TimerManager and ICrashlyticsLogger
 * fields, so a separate provider is kept for each; whether they supply the same instance depends
 * on the providers passed to create.
 */
package ch.klara.pos.screens.authen;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  /**
   * Feeds LoginActivity's own timerManager field; timerManagerProvider feeds the BaseActivity
   * field of the same type.
   */
  private final Provider<TimerManager> activityTimerManagerProvider;

  private final Provider<ICrashlyticsLogger> activityLoggerProvider;

  public LoginActivity_MembersInjector(Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider, Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<TimerManager> activityTimerManagerProvider,
      Provider<ICrashlyticsLogger> activityLoggerProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.activityTimerManagerProvider = activityTimerManagerProvider;
    this.activityLoggerProvider = activityLoggerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<TimerManager> timerManagerProvider, Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<TimerManager> activityTimerManagerProvider,
      Provider<ICrashlyticsLogger> activityLoggerProvider) {
    return new LoginActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider, activityTimerManagerProvider, activityLoggerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are set before the subclass's, using the first three providers in
    // constructor order.
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectTimerManager(instance, activityTimerManagerProvider.get());
    injectLogger(instance, activityLoggerProvider.get());
  }

  /**
   * Writes the package-visible field directly; it is static so it can be called without building
   * an injector.
   */
  public static void injectTimerManager(LoginActivity instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }

  public static void injectLogger(LoginActivity instance, ICrashlyticsLogger logger) {
    instance.logger = logger;
  }
}
