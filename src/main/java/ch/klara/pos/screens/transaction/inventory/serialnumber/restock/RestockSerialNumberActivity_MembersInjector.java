/*
 * Fills the injected fields of a RestockSerialNumberActivity from four providers. injectMembers
 * first sets the timer manager, crash logger and logger utilities that BaseActivity declares,
 * through BaseActivity_MembersInjector, and then the activity's own presenter. Each provider is
 * asked once per call, so whether activities share instances depends on how those providers are
 * bound. create and the constructor only store the providers.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.restock;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestockSerialNumberActivity_MembersInjector implements MembersInjector<RestockSerialNumberActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<RestockSerialNumberContract.Presenter> presenterProvider;

  public RestockSerialNumberActivity_MembersInjector(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<RestockSerialNumberContract.Presenter> presenterProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestockSerialNumberActivity> create(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<RestockSerialNumberContract.Presenter> presenterProvider) {
    return new RestockSerialNumberActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RestockSerialNumberActivity instance) {
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    // The presenter is set last and is not linked to the view here; onCreate does that with
    // setView.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the component can set the field directly; this works because the field is
   * package-private and this class is in the same package.
   */
  public static void injectPresenter(RestockSerialNumberActivity instance, RestockSerialNumberContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
