/*
 * Fills the injectable fields of the postcode activity from four providers. The three
 * base-activity dependencies are set through the base injector's static helpers, and the presenter
 * field is set directly. A new value is fetched from each provider on every injectMembers call.
 */
package ch.klara.pos.screens.customers.updatecustomer.postcode;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostcodeActivity_MembersInjector implements MembersInjector<PostcodeActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<PostcodeContract.Presenter> presenterProvider;

  public PostcodeActivity_MembersInjector(Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider, Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<PostcodeContract.Presenter> presenterProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only wraps the providers.
   */
  public static MembersInjector<PostcodeActivity> create(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<PostcodeContract.Presenter> presenterProvider) {
    return new PostcodeActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PostcodeActivity instance) {
    // Base fields are set first and the presenter last. The presenter's setView is not called
    // here; the activity does that in onCreate.
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the activity's presenter field cannot
   * be private.
   */
  public static void injectPresenter(PostcodeActivity instance, PostcodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
