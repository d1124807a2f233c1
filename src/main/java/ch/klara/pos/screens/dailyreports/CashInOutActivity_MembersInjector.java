/*
 * Fills the injected fields of a CashInOutActivity for Dagger: injectMembers reads each of five
 * providers once and assigns the results. It sets the three fields inherited from the base
 * activity first, through BaseActivity_MembersInjector, then this class's jobManager and
 * presenter. Providers are only stored at construction, so nothing is resolved until injectMembers
 * runs.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import com.evernote.android.job.JobManager;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutActivity_MembersInjector implements MembersInjector<CashInOutActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<CashInOutActivityContract.Presenter> presenterProvider;

  public CashInOutActivity_MembersInjector(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<CashInOutActivityContract.Presenter> presenterProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor; it only stores the providers.
   */
  public static MembersInjector<CashInOutActivity> create(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<CashInOutActivityContract.Presenter> presenterProvider) {
    return new CashInOutActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider, jobManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CashInOutActivity instance) {
    // Base-class fields are set first; every call fetches again from the providers and overwrites
    // the fields.
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so jobManager and presenter must stay fields visible to this
   * package rather than private.
   */
  public static void injectJobManager(CashInOutActivity instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  /**
   * The presenter is typed by the contract interface, so any CashInOutActivityContract.Presenter
   * the provider gives is accepted.
   */
  public static void injectPresenter(CashInOutActivity instance, CashInOutActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
