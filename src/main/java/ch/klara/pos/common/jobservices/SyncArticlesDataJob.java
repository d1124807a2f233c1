/*
 * Runs one pass of catalogue-related syncs as a job. It starts history deletion, an
 * accounting-change check, filter and category sync, and appointment sync, and its result does not
 * depend on any of their callbacks. Article and VAT rate sync is chained after the accounting
 * check and runs on either completion or error; its doSyncImage hook schedules the periodic image
 * job. When filter and category sync completes, it schedules the icon job and posts a done event.
 * runJobImmediately supplies the request that starts this job.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.domain.interactor.CheckAccountingChange;
import ch.klara.pos.domain.interactor.SyncArticleAndVatRate;
import ch.klara.pos.domain.interactor.category.SyncFilterAndCategory;
import ch.klara.pos.domain.interactor.category.apointment.SyncAppointments;
import ch.klara.pos.domain.interactor.customer.DeleteHistories;
import ch.klara.pos.screens.transaction.categories.SyncAppointmentObservable;
import ch.klara.pos.screens.transaction.categories.SyncIconFilterAndCategoryJob;
import ch.klara.pos.screens.transaction.products.EventAccountingChange;
import ch.klara.pos.screens.transaction.products.EventSyncFilterAndCategoryDone;
import ch.klara.pos.screens.transaction.products.SyncArticleAndVatRateObservable;
import ch.klara.pos.screens.transaction.products.SyncArticleImageJob;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Set;

import javax.inject.Inject;

public class SyncArticlesDataJob extends Job {
  public static final String TAG = "SyncArticlesDataJob";
  private final SyncArticleAndVatRate syncArticleAndVatRate;
  private final DeleteHistories deleteHistories;
  private final SyncFilterAndCategory syncFilterAndCategory;
  private final JobManager jobManager;
  private final SyncAppointments syncAppointments;
  private final CheckAccountingChange checkAccountingChange;

  @Inject SyncArticlesDataJob(SyncArticleAndVatRate syncArticleAndVatRate
      , DeleteHistories deleteHistories
      , SyncFilterAndCategory syncFilterAndCategory
      , JobManager jobManager
      , SyncAppointments syncAppointments
      , CheckAccountingChange checkAccountingChange){
    this.syncArticleAndVatRate = syncArticleAndVatRate;
    this.jobManager = jobManager;
    this.deleteHistories = deleteHistories;
    this.syncFilterAndCategory = syncFilterAndCategory;
    this.syncAppointments = syncAppointments;
    this.checkAccountingChange = checkAccountingChange;
  }

  /**
   * Returns an existing request for this tag if there is one (the first the set's iterator
   * yields), so callers don't add a second one. Otherwise it builds a new request set to start
   * now. The caller still has to schedule the result.
   */
  public static JobRequest runJobImmediately() {
    Set<JobRequest> jobRequestSet = JobManager.instance().getAllJobRequestsForTag(TAG);
    if (!jobRequestSet.isEmpty()) {
      return jobRequestSet.iterator().next();
    }
    return new JobRequest.Builder(TAG)
            .startNow()
            .build();
  }

  @Override protected Result onRunJob(Params params) {
    // The observer has no overrides, so the deletion result is not acted on.
    deleteHistories.execute(new OutputObserver<Boolean>() {});

    checkAccountingChange.execute(new OutputObserver<Boolean>(){
      @Override public void onNext(Boolean aBoolean) {
        super.onNext(aBoolean);
        // Boolean.TRUE.equals treats a null emission as no change instead of unboxing it.
        if (Boolean.TRUE.equals(aBoolean)) {
          PushEventJobService.getInstance().post(new EventAccountingChange());
        }
      }
      @Override public void onComplete() {
        super.onComplete();
        syncArticleAndVatRate();
      }
      // Calling the article sync from both onComplete and onError means it runs whether or not the
      // accounting check succeeds.
      @Override public void onError(Throwable e) {
        super.onError(e);
        syncArticleAndVatRate();
      }
    });

    syncFilterAndCategory.execute(new OutputObserver<Boolean>() {
      @Override
      public void onComplete() {
        super.onComplete();
        syncIconFilterAndCategory();
        PushEventJobService.getInstance().post(new EventSyncFilterAndCategoryDone());
      }
    });

    syncAppointments.execute(new SyncAppointmentObservable());
    // SUCCESS does not depend on any observer callback, so a sync that reports an error still
    // counts as a successful run.
    return Result.SUCCESS;
  }

  private void syncArticleAndVatRate(){
    syncArticleAndVatRate.execute(new SyncArticleAndVatRateObservable() {
      @Override protected void doSyncImage() {
        jobManager.schedule(SyncArticleImageJob.schedulePeriodicJob());
      }
    });
  }

  private void syncIconFilterAndCategory() {
    jobManager.schedule(SyncIconFilterAndCategoryJob.runJobImmediately());
  }
}
