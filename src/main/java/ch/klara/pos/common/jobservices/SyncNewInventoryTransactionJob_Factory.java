/*
 * Dagger factory for SyncNewInventoryTransactionJob. get reads both providers on each call and
 * passes the use case and the JobManager to newInstance, building a new job every time.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.domain.interactor.inventory.takeout.SyncNewInventoryTransaction;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncNewInventoryTransactionJob_Factory implements Factory<SyncNewInventoryTransactionJob> {
    /**
     * Supplies the manager the job later uses to schedule the retry job.
     */
    private final Provider<SyncNewInventoryTransaction> syncNewInventoryTransactionProvider;
    private final Provider<JobManager> jobManagerProvider;

    public SyncNewInventoryTransactionJob_Factory(Provider<SyncNewInventoryTransaction> syncNewInventoryTransactionProvider,
                                                  Provider<JobManager> jobManagerProvider) {
        this.syncNewInventoryTransactionProvider = syncNewInventoryTransactionProvider;
        this.jobManagerProvider = jobManagerProvider;
    }

    @Override
    public SyncNewInventoryTransactionJob get() {
        return newInstance(syncNewInventoryTransactionProvider.get(), jobManagerProvider.get());
    }

    /**
     * Static counterpart to the constructor. It takes the use-case provider first and the
     * JobManager provider second.
     */
    public static SyncNewInventoryTransactionJob_Factory create(Provider<SyncNewInventoryTransaction> syncNewInventoryTransactionProvider,
                                                                Provider<JobManager> jobManagerProvider) {
        return new SyncNewInventoryTransactionJob_Factory(syncNewInventoryTransactionProvider, jobManagerProvider);
    }

    /**
     * Builds the job from ready values through its package-private constructor.
     */
    public static SyncNewInventoryTransactionJob newInstance(SyncNewInventoryTransaction syncNewInventoryTransaction, JobManager jobManager) {
        return new SyncNewInventoryTransactionJob(syncNewInventoryTransaction, jobManager);
    }
}
