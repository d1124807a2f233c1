/*
 * Fills the injected fields of TransactionActivity after the activity exists, since Android
 * creates activities itself rather than through a constructor Dagger calls. injectMembers first
 * sets the three fields handled by BaseActivity_MembersInjector, then the activity's own
 * presenter, router, job manager, preferences and timer manager. Two separate TimerManager
 * providers are kept: one for the base fields and one for this class's setter. The static inject
 * methods each set one field and can be used on their own.
 */
package ch.klara.pos.screens.transaction;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.transaction.router.RightSideRouterWrapper;
import ch.klara.pos.timer.TimerManager;

import com.evernote.android.job.JobManager;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionActivity_MembersInjector implements MembersInjector<TransactionActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<TransactionContract.Presenter> presenterProvider;

  private final Provider<RightSideRouterWrapper> rightSideRouterProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  /**
   * Feeds injectTimerManager in this class. This is separate from timerManagerProvider, which goes
   * to BaseActivity_MembersInjector.
   */
  private final Provider<TimerManager> timerManagerProvider2;

  /**
   * Providers are stored, not called, so no dependency is created until injectMembers runs.
   */
  public TransactionActivity_MembersInjector(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<TransactionContract.Presenter> presenterProvider,
      Provider<RightSideRouterWrapper> rightSideRouterProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<TimerManager> timerManagerProvider2) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.rightSideRouterProvider = rightSideRouterProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.timerManagerProvider2 = timerManagerProvider2;
  }

  public static MembersInjector<TransactionActivity> create(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<TransactionContract.Presenter> presenterProvider,
      Provider<RightSideRouterWrapper> rightSideRouterProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<TimerManager> timerManagerProvider2) {
    return new TransactionActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider, presenterProvider, rightSideRouterProvider, jobManagerProvider, preferencesUtilProvider, timerManagerProvider2);
  }

  /**
   * Each call asks every provider again, so injecting a recreated activity pulls fresh values,
   * though a provider may return a shared one.
   */
  @Override
  public void injectMembers(TransactionActivity instance) {
    // The base fields are set before the activity's own, so the later injectTimerManager call runs
    // last.
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRightSideRouter(instance, rightSideRouterProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
    injectTimerManager(instance, timerManagerProvider2.get());
  }

  /**
   * Writes the field directly, so presenter must be reachable from this package.
   */
  public static void injectPresenter(TransactionActivity instance, TransactionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRightSideRouter(TransactionActivity instance, RightSideRouterWrapper rightSideRouter) {
    instance.rightSideRouter = rightSideRouter;
  }

  public static void injectJobManager(TransactionActivity instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectPreferencesUtil(TransactionActivity instance, PreferencesUtil preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }

  /**
   * Sets instance.timerManager to whatever value is passed; injectMembers passes the value from
   * timerManagerProvider2.
   */
  public static void injectTimerManager(TransactionActivity instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }
}
