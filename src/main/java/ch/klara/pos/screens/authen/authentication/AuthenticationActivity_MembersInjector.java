/*
 * A Dagger MembersInjector that fills AuthenticationActivity's injected fields from six providers.
 * Three of them belong to BaseActivity and are set through its own injector. The presenter, job
 * manager and switch server manager are assigned directly, which works because those activity
 * fields are package-private and this class shares their package.
 */
package ch.klara.pos.screens.authen.authentication;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.data.common.cloud.SwitchServerManager;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import com.evernote.android.job.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<AuthenticationContract.Presenter> presenterProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<SwitchServerManager> switchServerManagerProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public AuthenticationActivity_MembersInjector(Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<AuthenticationContract.Presenter> presenterProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<SwitchServerManager> switchServerManagerProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.switchServerManagerProvider = switchServerManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<AuthenticationActivity> create(
      Provider<TimerManager> timerManagerProvider, Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<AuthenticationContract.Presenter> presenterProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<SwitchServerManager> switchServerManagerProvider) {
    return new AuthenticationActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider, presenterProvider, jobManagerProvider, switchServerManagerProvider);
  }

  /**
   * Inherited BaseActivity fields are set before this class's own three. Each provider's get() is
   * called once per injection, so a non-scoped provider hands this activity fresh instances.
   */
  @Override
  public void injectMembers(AuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectSwitchServerManager(instance, switchServerManagerProvider.get());
  }

  /**
   * These static helpers set a single field and can be used without building the injector.
   */
  public static void injectPresenter(AuthenticationActivity instance,
      AuthenticationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectJobManager(AuthenticationActivity instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectSwitchServerManager(AuthenticationActivity instance,
      SwitchServerManager switchServerManager) {
    instance.switchServerManager = switchServerManager;
  }
}
