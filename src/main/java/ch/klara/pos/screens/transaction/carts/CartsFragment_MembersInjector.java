/*
 * Dagger members injector that fills CartsFragment's injected fields from three providers. The
 * logger goes through the base fragment's injector, and then the presenter and the JobManager are
 * set directly on the fragment's fields.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import com.evernote.android.job.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartsFragment_MembersInjector implements MembersInjector<CartsFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<CartsContract.Presenter> presenterProvider;

  private final Provider<JobManager> jobManagerProvider;

  public CartsFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CartsContract.Presenter> presenterProvider,
      Provider<JobManager> jobManagerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<CartsFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CartsContract.Presenter> presenterProvider,
      Provider<JobManager> jobManagerProvider) {
    return new CartsFragment_MembersInjector(loggerUtilsProvider, presenterProvider, jobManagerProvider);
  }

  /**
   * Calls get() on every provider each time it injects, so the providers, not this code, decide
   * whether instances are shared. The base class logger is set before the fragment's own fields.
   */
  @Override
  public void injectMembers(CartsFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
  }

  /**
   * Static so this field can be set on its own without constructing the injector.
   */
  public static void injectPresenter(CartsFragment instance, CartsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectJobManager(CartsFragment instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}
