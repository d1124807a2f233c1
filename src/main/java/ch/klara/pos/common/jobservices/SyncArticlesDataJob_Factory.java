/*
 * Builds SyncArticlesDataJob instances from six providers, one for each constructor dependency.
 * get pulls a value from every provider on each call and hands them to newInstance, which passes
 * them to the package-private injected constructor in its parameter order. create is a static way
 * to build the factory itself. Whether get returns shared or fresh dependencies depends only on
 * the providers supplied.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.domain.interactor.CheckAccountingChange;
import ch.klara.pos.domain.interactor.SyncArticleAndVatRate;
import ch.klara.pos.domain.interactor.category.SyncFilterAndCategory;
import ch.klara.pos.domain.interactor.category.apointment.SyncAppointments;
import ch.klara.pos.domain.interactor.customer.DeleteHistories;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncArticlesDataJob_Factory implements Factory<SyncArticlesDataJob> {
  /**
   * Providers are held rather than their values, so each get call asks them again.
   */
  private final Provider<SyncArticleAndVatRate> syncArticleAndVatRateProvider;

  private final Provider<DeleteHistories> deleteHistoriesProvider;

  private final Provider<SyncFilterAndCategory> syncFilterAndCategoryProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<SyncAppointments> syncAppointmentsProvider;

  private final Provider<CheckAccountingChange> checkAccountingChangeProvider;

  public SyncArticlesDataJob_Factory(
      Provider<SyncArticleAndVatRate> syncArticleAndVatRateProvider,
      Provider<DeleteHistories> deleteHistoriesProvider,
      Provider<SyncFilterAndCategory> syncFilterAndCategoryProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<SyncAppointments> syncAppointmentsProvider,
      Provider<CheckAccountingChange> checkAccountingChangeProvider) {
    this.syncArticleAndVatRateProvider = syncArticleAndVatRateProvider;
    this.deleteHistoriesProvider = deleteHistoriesProvider;
    this.syncFilterAndCategoryProvider = syncFilterAndCategoryProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.syncAppointmentsProvider = syncAppointmentsProvider;
    this.checkAccountingChangeProvider = checkAccountingChangeProvider;
  }

  @Override
  public SyncArticlesDataJob get() {
    // Argument order must match newInstance and the job's constructor, where jobManager comes
    // fourth, between filter-and-category sync and appointment sync. All six types differ, so a
    // misordered argument is a type error.
    return newInstance(
        syncArticleAndVatRateProvider.get(),
        deleteHistoriesProvider.get(),
        syncFilterAndCategoryProvider.get(),
        jobManagerProvider.get(),
        syncAppointmentsProvider.get(),
        checkAccountingChangeProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling any of them.
   */
  public static SyncArticlesDataJob_Factory create(
      Provider<SyncArticleAndVatRate> syncArticleAndVatRateProvider,
      Provider<DeleteHistories> deleteHistoriesProvider,
      Provider<SyncFilterAndCategory> syncFilterAndCategoryProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<SyncAppointments> syncAppointmentsProvider,
      Provider<CheckAccountingChange> checkAccountingChangeProvider) {
    return new SyncArticlesDataJob_Factory(
        syncArticleAndVatRateProvider,
        deleteHistoriesProvider,
        syncFilterAndCategoryProvider,
        jobManagerProvider,
        syncAppointmentsProvider,
        checkAccountingChangeProvider);
  }

  /**
   * Constructs the job directly from ready values and bypasses the providers. The job's
   * constructor is package-private, so this is the route for code outside the package.
   */
  public static SyncArticlesDataJob newInstance(
      SyncArticleAndVatRate syncArticleAndVatRate,
      DeleteHistories deleteHistories,
      SyncFilterAndCategory syncFilterAndCategory,
      JobManager jobManager,
      SyncAppointments syncAppointments,
      CheckAccountingChange checkAccountingChange) {
    return new SyncArticlesDataJob(
        syncArticleAndVatRate,
        deleteHistories,
        syncFilterAndCategory,
        jobManager,
        syncAppointments,
        checkAccountingChange);
  }
}
