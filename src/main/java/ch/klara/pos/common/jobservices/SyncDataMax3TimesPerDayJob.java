/*
 * Runs a batch of ten sync use cases as a one-off job, at most three times within a rolling
 * one-day window. A caller gets a start-now request from runJobImmediately and passes it to a
 * JobManager, which builds the job through its factory and calls onRunJob. The run count and the
 * window's end time are static fields. Every instance in the process therefore shares them, and
 * both start at zero when the process starts. Each counted run moves the window end to one day
 * after that run.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.SyncBankAccounts;
import ch.klara.pos.domain.interactor.SyncCashAccounts;
import ch.klara.pos.domain.interactor.SyncCashRegisters;
import ch.klara.pos.domain.interactor.SyncCompanyLogo;
import ch.klara.pos.domain.interactor.SyncCurrentStore;
import ch.klara.pos.domain.interactor.SyncKlaraEmployees;
import ch.klara.pos.domain.interactor.SyncSaleAgent;
import ch.klara.pos.domain.interactor.company.SyncBookingWidgetStatus;
import ch.klara.pos.domain.interactor.customer.SyncCustomerIds;
import ch.klara.pos.domain.interactor.inventory.SyncAllInventoryTransaction;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SyncDataMax3TimesPerDayJob extends Job {
    public static final String TAG = "SyncDataMax3TimesPerDayJob";

    /**
     * Number of counted runs in the current window. onRunJob reads it and resets it to zero once
     * the window has ended.
     */
    private static int countTimes;
    /**
     * Epoch milliseconds at which the current window ends. It stays zero until the first counted
     * run, so the first run always resets the count.
     */
    private static long lastTimeOfCount;
    private final SyncKlaraEmployees syncKlaraEmployees;
    private final SyncSaleAgent syncSaleAgent;
    private final SyncBookingWidgetStatus syncBookingWidgetStatus;
    private final SyncAllInventoryTransaction syncAllInventoryTransaction;
    private final SyncCompanyLogo syncCompanyLogo;
    private final SyncCustomerIds syncCustomerIds;
    private final SyncBankAccounts syncBankAccounts;
    private final SyncCashAccounts syncCashAccounts;
    private final SyncCashRegisters syncCashRegisters;
    private final SyncCurrentStore syncCurrentStore;

    @Inject
    SyncDataMax3TimesPerDayJob(SyncBankAccounts syncBankAccounts, SyncCashAccounts syncCashAccounts,
                               SyncKlaraEmployees syncKlaraEmployees, SyncSaleAgent syncSaleAgent,
                               SyncCashRegisters syncCashRegisters, SyncCurrentStore syncCurrentStore,
                               SyncBookingWidgetStatus syncBookingWidgetStatus,SyncAllInventoryTransaction syncAllInventoryTransaction,
                               SyncCompanyLogo syncCompanyLogo, SyncCustomerIds syncCustomerIds) {
        this.syncBankAccounts = syncBankAccounts;
        this.syncCashAccounts = syncCashAccounts;
        this.syncKlaraEmployees = syncKlaraEmployees;
        this.syncSaleAgent = syncSaleAgent;
        this.syncCashRegisters = syncCashRegisters;
        this.syncCurrentStore = syncCurrentStore;
        this.syncBookingWidgetStatus = syncBookingWidgetStatus;
        this.syncAllInventoryTransaction = syncAllInventoryTransaction;
        this.syncCompanyLogo = syncCompanyLogo;
        this.syncCustomerIds = syncCustomerIds;
    }

    /**
     * Returns a request the JobManager already holds for this tag when there is one, so repeated
     * calls reuse it. Otherwise it builds a new start-now request. Nothing is scheduled here; the
     * caller must pass the result to JobManager.schedule.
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

    public synchronized static int getCountTimes() {
        return countTimes;
    }

    public synchronized static void setCountTimes(int countTimes) {
        SyncDataMax3TimesPerDayJob.countTimes = countTimes;
    }

    private synchronized static void setLastTimeOfCount(long lastTimeOfCount) {
        SyncDataMax3TimesPerDayJob.lastTimeOfCount = lastTimeOfCount;
    }

    @Override
    protected Result onRunJob(Params params) {
        // Example: a run at 09:00 sets the end to 09:00 the next day. A call at 10:00 that day
        // sees the end still ahead and keeps the count, while a call after that end resets it to
        // zero.
        if (lastTimeOfCount < new Date().getTime()) {
            setCountTimes(0);
        }
        // After three runs the count is 3. Later calls in the window return SUCCESS without
        // syncing and without moving the window end.
        if (countTimes > 2) {
            return Result.SUCCESS;
        }

        // The empty observers add no handling, so the job's result does not depend on how any of
        // these syncs end.
        syncSaleAgent.execute(new OutputObserver<Boolean>() {
        });
        syncCurrentStore.execute(new OutputObserver<Boolean>() {
        });
        syncBankAccounts.execute(new OutputObserver<Boolean>() {
        });
        syncCashAccounts.execute(new OutputObserver<Boolean>() {
        });
        syncKlaraEmployees.execute(new OutputObserver<Boolean>() {
        });
        syncCashRegisters.execute(new OutputObserver<Boolean>() {
        });
        syncBookingWidgetStatus.execute(new OutputObserver<Boolean>() {
        });
        syncCompanyLogo.execute(new OutputObserver<Boolean>() {
        });
        syncAllInventoryTransaction.execute(new OutputObserver<Boolean>(){});
        syncCustomerIds.execute(new OutputObserver<Boolean>() {
        });
        setCountTimes(countTimes + 1);

        // The count rises and the window end moves only after all ten syncs have been started.
        setLastTimeOfCount(new Date().getTime() + TimeUnit.DAYS.toMillis(1));
        return Result.SUCCESS;
    }

}
