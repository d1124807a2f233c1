/*
 * Dagger factory for SyncFailedInventoryTransactionJob. get reads the single provider on each call
 * and passes the use case to newInstance, so every call builds a new job.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.domain.interactor.inventory.takeout.SyncFailedInventoryTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFailedInventoryTransactionJob_Factory implements Factory<SyncFailedInventoryTransactionJob> {
    private final Provider<SyncFailedInventoryTransaction> syncFailedInventoryTransactionProvider;

    public SyncFailedInventoryTransactionJob_Factory(Provider<SyncFailedInventoryTransaction> syncFailedInventoryTransactionProvider) {
        this.syncFailedInventoryTransactionProvider = syncFailedInventoryTransactionProvider;
    }

    @Override
    public SyncFailedInventoryTransactionJob get() {
        return newInstance(syncFailedInventoryTransactionProvider.get());
    }

    /**
     * Static counterpart to the constructor; the provider is stored, not read.
     */
    public static SyncFailedInventoryTransactionJob_Factory create(Provider<SyncFailedInventoryTransaction> syncFailedInventoryTransactionProvider) {
        return new SyncFailedInventoryTransactionJob_Factory(syncFailedInventoryTransactionProvider);
    }

    /**
     * Direct construction from a ready use case through the job's package-private constructor.
     */
    public static SyncFailedInventoryTransactionJob newInstance(SyncFailedInventoryTransaction syncFailedInventoryTransaction) {
        return new SyncFailedInventoryTransactionJob(syncFailedInventoryTransaction);
    }
}
