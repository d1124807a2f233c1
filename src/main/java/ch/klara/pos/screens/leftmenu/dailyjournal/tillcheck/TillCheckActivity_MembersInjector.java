/*
 * Fills the activity's injected fields from providers. injectMembers first sets the three base
 * activity fields through the base injector, then the presenter, job manager, store preferences
 * and network manager. Every injection calls get on each provider, so the providers' scoping
 * decides whether instances are shared between activities. The static inject methods assign the
 * fields directly, which needs the activity fields to be reachable from this package.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import com.evernote.android.job.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, stored in constructor order.
 */
public final class TillCheckActivity_MembersInjector implements MembersInjector<TillCheckActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<TillCheckContract.Presenter> presenterProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public TillCheckActivity_MembersInjector(Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider, Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<TillCheckContract.Presenter> presenterProvider,
      Provider<JobManager> jobManagerProvider, Provider<StorePreferences> storePreferencesProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Each call builds a new injector and passes the providers through in the same order as the
   * constructor.
   */
  public static MembersInjector<TillCheckActivity> create(
      Provider<TimerManager> timerManagerProvider, Provider<ICrashlyticsLogger> loggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<TillCheckContract.Presenter> presenterProvider,
      Provider<JobManager> jobManagerProvider, Provider<StorePreferences> storePreferencesProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new TillCheckActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider, presenterProvider, jobManagerProvider, storePreferencesProvider, networkManagerProvider);
  }

  /**
   * Base class fields are set before this class's own fields.
   */
  @Override
  public void injectMembers(TillCheckActivity instance) {
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectStorePreferences(instance, storePreferencesProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * These static setters let a single field be assigned with a ready value instead of a provider.
   */
  public static void injectPresenter(TillCheckActivity instance, TillCheckContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectJobManager(TillCheckActivity instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectStorePreferences(TillCheckActivity instance,
      StorePreferences storePreferences) {
    instance.storePreferences = storePreferences;
  }

  public static void injectNetworkManager(TillCheckActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
