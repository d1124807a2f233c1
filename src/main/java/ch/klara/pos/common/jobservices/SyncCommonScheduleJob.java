/*
 * Runs customer-related syncs as a periodic job, but only when a tenant id is known from either
 * AuthenticationConfig or AuthenticatePreferences. When it runs, it starts three syncs. The full
 * customer sync triggers a full customer-note sync on every onNext. A customer-note sync is
 * watched by SyncCustomerNoteObserver. A customer sync runs with its result ignored.
 * schedulePeriodicJob builds the hourly request for this job, and onRunJob returns SUCCESS in
 * every path.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.evenBus.SyncCustomerNoteObserver;
import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomer;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomerNotes;
import ch.klara.pos.domain.interactor.customer.SyncCustomerNotes;
import ch.klara.pos.domain.interactor.customer.SyncCustomers;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.SyncAllCustomerNotesResult;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.SyncCreateCustomerResult;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.google.common.base.Strings;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lombok.NonNull;

public class SyncCommonScheduleJob extends Job {
    public static final String TAG = "SyncCommonScheduleJob";
    private final AuthenticationConfig authenticationConfig;
    private final AuthenticatePreferences authenticatePreferences;
    private final SyncAllCustomer syncAllCustomer;
    private final SyncAllCustomerNotes syncAllCustomerNotes;
    private final SyncCustomerNotes syncCustomerNotes;
    private final SyncCustomers syncCustomers;
    /**
     * Given in minutes. schedulePeriodicJob converts it, so 60 becomes 3,600,000 ms.
     */
    private static final int SCHEDULE_SYNC_INTERVAL = 60; // 60 minutes

    /**
     * setUpdateCurrent(true) makes scheduling this request replace an existing one with the same
     * tag instead of adding another. Enforced requirements keep a run from starting without a
     * connected network.
     */
    public static JobRequest schedulePeriodicJob() {
        return new JobRequest.Builder(TAG)
                .setPeriodic(TimeUnit.MINUTES.toMillis(SCHEDULE_SYNC_INTERVAL), JobRequest.MIN_FLEX)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
                .setRequirementsEnforced(true)
                .setUpdateCurrent(true)
                .build();
    }


    @Override
    protected Job.Result onRunJob(@NonNull Params params) {
        // Without a tenant nothing is synced, but SUCCESS is still returned so the run is not
        // treated as failed.
        if (hasNoTenant()) {
            return Result.SUCCESS;
        }
        syncAllCustomer.execute(new SyncCreateCustomerResult() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                // Placed inside onNext, so the note sync starts once for each value the customer
                // sync emits, after the superclass has handled that value.
                syncAllCustomerNotes.execute(new SyncAllCustomerNotesResult());
            }
        });
        syncCustomerNotes.execute(new SyncCustomerNoteObserver());
        syncCustomers.execute(new OutputObserver<Boolean>() {});
        return Result.SUCCESS;
    }
    @Inject
    SyncCommonScheduleJob(AuthenticationConfig authenticationConfig,
                          AuthenticatePreferences authenticatePreferences,
                          SyncAllCustomer syncAllCustomer,
                          SyncAllCustomerNotes syncAllCustomerNotes,
                          SyncCustomerNotes syncCustomerNotes,
                          SyncCustomers syncCustomers) {
        this.authenticatePreferences = authenticatePreferences;
        this.authenticationConfig = authenticationConfig;
        this.syncAllCustomer = syncAllCustomer;
        this.syncAllCustomerNotes = syncAllCustomerNotes;
        this.syncCustomerNotes = syncCustomerNotes;
        this.syncCustomers = syncCustomers;
    }

    private boolean hasNoTenant() {
        // True only when both sources lack a tenant. Empty, null and the text "null" in any letter
        // case all count as missing. For example, an id of "abc" in the config with empty
        // preferences gives false, and the sync proceeds.
        return (Strings.isNullOrEmpty(authenticationConfig.getTenantId()) ||
                "null".equalsIgnoreCase(authenticationConfig.getTenantId())) &&
                (Strings.isNullOrEmpty(authenticatePreferences.getTenantId()) ||
                        "null".equalsIgnoreCase(authenticatePreferences.getTenantId()));
    }
}
