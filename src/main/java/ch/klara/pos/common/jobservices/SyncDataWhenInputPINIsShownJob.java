/*
 * Sync job that starts the customer sync and then the customer-notes sync, and reports success
 * without checking either result.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.customer.SyncCustomerNotes;
import ch.klara.pos.domain.interactor.customer.SyncCustomers;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Set;

import javax.inject.Inject;

/**
 * Job sync customers and customer notes.
 * One way to call this Job: SyncDataWhenInputPINIsShownJob.runJobImmediately();
 */
public class SyncDataWhenInputPINIsShownJob extends Job {
    public static final String TAG = "SyncDataWhenInputPINIsShownJob";
    private final SyncCustomers syncCustomers;
    private final SyncCustomerNotes syncCustomerNotes;

    @Inject
    SyncDataWhenInputPINIsShownJob(SyncCustomers syncCustomers, SyncCustomerNotes syncCustomerNotes) {
        this.syncCustomers = syncCustomers;
        this.syncCustomerNotes = syncCustomerNotes;
    }

    /**
     * Reuses a request the JobManager already holds for this tag, or else builds a start-now one.
     * The caller still has to schedule it.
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
        // Customers are started before their notes. The empty observers add no handling, so a
        // failed sync still ends the run with SUCCESS.
        syncCustomers.execute(new OutputObserver<Boolean>() {
        });
        syncCustomerNotes.execute(new OutputObserver<Boolean>() {
        });
        return Result.SUCCESS;
    }
}
