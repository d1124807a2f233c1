/*
 * One-off job that syncs newly created inventory transactions and hands failures to the periodic
 * retry job. SyncTransactionJob schedules it after a successful transaction sync. When this sync
 * does not report TRUE, the injected JobManager schedules SyncFailedInventoryTransactionJob.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.inventory.takeout.SyncNewInventoryTransaction;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

public class SyncNewInventoryTransactionJob extends Job {
    public static final String TAG = "SyncNewInventoryTransactionJob";
    private final SyncNewInventoryTransaction syncNewInventoryTransaction;
    private final JobManager jobManager;

    @Inject
    SyncNewInventoryTransactionJob(SyncNewInventoryTransaction syncNewInventoryTransaction,
                                   JobManager jobManager) {
        this.syncNewInventoryTransaction = syncNewInventoryTransaction;
        this.jobManager = jobManager;
    }

    /**
     * This method is static, so it uses JobManager.instance() rather than the injected manager. It
     * returns a request already known for the tag if there is one, or else a new start-now request
     * for the caller to schedule.
     */
    public static JobRequest runJobImmediately() {
        Set<JobRequest> tags = JobManager.instance().getAllJobRequestsForTag(TAG);
        if (!tags.isEmpty()) {
            return tags.iterator().next();
        }

        return new JobRequest.Builder(TAG)
                .startNow()
                .build();
    }

    @Override
    protected Result onRunJob(Params params) {
        UseCaseExecutor.execute(syncNewInventoryTransaction, success -> {
            // False and null both count as failure. schedulePeriodicJob skips scheduling when a
            // job with its tag already exists, so repeated failures do not pile up retries.
            if (!Boolean.TRUE.equals(success)) {
                SyncFailedInventoryTransactionJob.schedulePeriodicJob(jobManager);
            }
        });
        return Result.SUCCESS;
    }

    /**
     * Compares the super state plus the use case and the JobManager.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncNewInventoryTransactionJob)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SyncNewInventoryTransactionJob that = (SyncNewInventoryTransactionJob) o;
        return Objects.equals(syncNewInventoryTransaction, that.syncNewInventoryTransaction) &&
                Objects.equals(jobManager, that.jobManager);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), syncNewInventoryTransaction, jobManager);
    }
}
