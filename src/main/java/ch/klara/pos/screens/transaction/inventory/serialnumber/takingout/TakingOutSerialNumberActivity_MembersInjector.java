/*
 * Fills the injected fields of the taking-out activity from Dagger providers. Three of the values
 * go to base-activity fields through the shared base injector, and the fourth is the screen
 * presenter. The activity calls this indirectly through applicationComponent.inject in
 * acceptInjector.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.takingout;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is asked for a value on every injectMembers call. So whether instances are shared
 * depends on how the component binds them.
 */
public final class TakingOutSerialNumberActivity_MembersInjector implements MembersInjector<TakingOutSerialNumberActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<TakingOutSerialNumberContract.Presenter> presenterProvider;

  public TakingOutSerialNumberActivity_MembersInjector(
      Provider<TimerManager> timerManagerProvider, Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<TakingOutSerialNumberContract.Presenter> presenterProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TakingOutSerialNumberActivity> create(
      Provider<TimerManager> timerManagerProvider, Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<TakingOutSerialNumberContract.Presenter> presenterProvider) {
    return new TakingOutSerialNumberActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider, presenterProvider);
  }

  /**
   * The base-activity fields are filled first, then the presenter. Nothing is injected until this
   * runs, so onCreate must come after acceptInjector.
   */
  @Override
  public void injectMembers(TakingOutSerialNumberActivity instance) {
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which only works because presenter in the activity is not private.
   */
  public static void injectPresenter(TakingOutSerialNumberActivity instance,
      TakingOutSerialNumberContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
