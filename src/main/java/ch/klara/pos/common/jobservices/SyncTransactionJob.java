/*
 * One-off job at the head of a sync chain. It syncs transactions and, only when that sync reports
 * TRUE, schedules SyncNewInventoryTransactionJob, which in turn falls back to the periodic
 * failed-inventory job. The injected JobManager does that scheduling. runJobImmediately uses the
 * static JobManager instance to build this job's own request.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.SyncTransactions;
import ch.klara.pos.domain.interactor.inventory.takeout.SyncNewInventoryTransaction;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

public class SyncTransactionJob extends Job {
    public static final String TAG = "SyncTransactionJob";
    private final SyncTransactions syncTransactions;
    private final SyncNewInventoryTransaction syncNewInventoryTransaction;
    private final JobManager jobManager;

    @Inject
    SyncTransactionJob(SyncTransactions syncTransactions,
                       SyncNewInventoryTransaction syncNewInventoryTransaction,
                       JobManager jobManager) {
        this.syncTransactions = syncTransactions;
        this.syncNewInventoryTransaction = syncNewInventoryTransaction;
        this.jobManager = jobManager;
    }

    /**
     * Returns a request the manager already holds for this tag, or else a new start-now request.
     * The caller must schedule it.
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
        // The inventory sync is chained here rather than run alongside, so it starts only after
        // the transaction sync reports TRUE. A false or null result stops the chain.
        UseCaseExecutor.execute(syncTransactions, success -> {
            if (Boolean.TRUE.equals(success)) {
                syncInventoryTransaction();
            }
        });
        return Result.SUCCESS;
    }

    private void syncInventoryTransaction() {
        // Schedules the request from runJobImmediately, which may be one the manager already holds
        // for that tag.
        jobManager.schedule(SyncNewInventoryTransactionJob.runJobImmediately());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncTransactionJob)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SyncTransactionJob that = (SyncTransactionJob) o;
        return Objects.equals(syncTransactions, that.syncTransactions) &&
                Objects.equals(syncNewInventoryTransaction, that.syncNewInventoryTransaction) &&
                Objects.equals(jobManager, that.jobManager);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), syncTransactions, syncNewInventoryTransaction, jobManager);
    }
}
