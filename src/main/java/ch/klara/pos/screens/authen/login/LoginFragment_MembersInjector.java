/*
 * Fills a LoginFragment's injected fields from four providers. injectMembers takes one value from
 * each provider per call. It sets the logger through the base fragment's injector and then the
 * presenter, timer manager and job manager through the static setters here.
 */
package ch.klara.pos.screens.authen.login;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import com.evernote.android.job.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<LoginContract.Presenter> presenterProvider;

  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  public LoginFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<JobManager> jobManagerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<JobManager> jobManagerProvider) {
    return new LoginFragment_MembersInjector(loggerUtilsProvider, presenterProvider, timerManagerProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The logger belongs to the base fragment, so it goes through that class's injector; each of
    // the other calls only assigns one field.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTimerManager(instance, timerManagerProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
  }

  public static void injectPresenter(LoginFragment instance, LoginContract.Presenter presenter) {
    // Assigns the field directly, which requires the fragment's field to be non-private and in
    // this package.
    instance.presenter = presenter;
  }

  public static void injectTimerManager(LoginFragment instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }

  public static void injectJobManager(LoginFragment instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}
