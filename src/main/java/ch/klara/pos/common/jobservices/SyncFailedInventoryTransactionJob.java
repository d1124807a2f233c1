/*
 * Periodic retry job for inventory transactions whose sync failed. SyncNewInventoryTransactionJob
 * calls schedulePeriodicJob after an unsuccessful sync. Each run starts the failed-transaction
 * sync, and a TRUE result calls cancel on this job.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.inventory.takeout.SyncFailedInventoryTransaction;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SyncFailedInventoryTransactionJob extends Job {
    /**
     * Period in minutes, converted to milliseconds when scheduling.
     */
    private static final int SCHEDULE_SYNC_INTERVAL = 30;// 30 minutes
    public static final String TAG = "SyncFailedInventoryTransactionJob";
    private final SyncFailedInventoryTransaction syncFailedInventoryTransaction;

    @Inject
    SyncFailedInventoryTransactionJob(SyncFailedInventoryTransaction syncFailedInventoryTransaction) {
        this.syncFailedInventoryTransaction = syncFailedInventoryTransaction;
    }

    /**
     * Asks for jobs of this tag through getAllJobsForTag, not for pending requests, and treats any
     * returned job as running.
     */
    public static boolean isJobRunning(JobManager jobManager) {
        final Set<Job> tags = jobManager.getAllJobsForTag(TAG);
        return !tags.isEmpty();
    }

    public static void schedulePeriodicJob(JobManager jobManager) {
        if (!isJobRunning(jobManager)) {
            // Runs every 30 minutes with the smallest flex, only on a connected network.
            // setRequirementsEnforced applies the network rule at run time, and setUpdateCurrent
            // replaces an existing request with the same tag instead of adding a second one.
            jobManager.schedule(new JobRequest.Builder(TAG)
                    .setPeriodic(TimeUnit.MINUTES.toMillis(SCHEDULE_SYNC_INTERVAL), JobRequest.MIN_FLEX)
                    .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                    .setRequiresCharging(false)
                    .setRequiresDeviceIdle(false)
                    .setRequirementsEnforced(true)
                    .setUpdateCurrent(true)
                    .build());
        }

    }

    @Override
    protected Result onRunJob(Params params) {
        syncFailedInventoryTransaction.execute(new OutputObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                // Boolean.TRUE.equals treats false and null alike, so only a clear success calls
                // cancel.
                if (Boolean.TRUE.equals(success)) {
                    SyncFailedInventoryTransactionJob.this.cancel();
                }
            }
        });
        // Returns SUCCESS whatever the sync reports.
        return Result.SUCCESS;
    }

    /**
     * Equality also requires super.equals to hold and the use cases to be equal by their own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncFailedInventoryTransactionJob)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SyncFailedInventoryTransactionJob that = (SyncFailedInventoryTransactionJob) o;
        return Objects.equals(syncFailedInventoryTransaction, that.syncFailedInventoryTransaction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), syncFailedInventoryTransaction);
    }
}
