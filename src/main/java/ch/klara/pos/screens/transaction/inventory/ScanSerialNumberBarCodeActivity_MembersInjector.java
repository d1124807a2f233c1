/*
 * Dagger member injector for ScanSerialNumberBarCodeActivity. It sets the three fields the
 * activity takes from BaseActivity: the timer manager, the crash logger and the logger utilities.
 * Each injectMembers call reads every provider once.
 */
package ch.klara.pos.screens.transaction.inventory;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanSerialNumberBarCodeActivity_MembersInjector implements MembersInjector<ScanSerialNumberBarCodeActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ScanSerialNumberBarCodeActivity_MembersInjector(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ScanSerialNumberBarCodeActivity> create(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ScanSerialNumberBarCodeActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ScanSerialNumberBarCodeActivity instance) {
    // Delegates to BaseActivity's injector, so every field set here is declared in the base class
    // and none in the activity itself.
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
