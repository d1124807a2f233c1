/*
 * Builds SyncTransactionJob instances for Dagger injection. The factory keeps one provider per
 * constructor dependency, and each get() pulls a value from every provider and passes them to
 * newInstance. create() only wraps the three providers, so no dependency is resolved until get()
 * runs. newInstance also lets callers build the job directly from objects they already hold.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.domain.interactor.SyncTransactions;
import ch.klara.pos.domain.interactor.inventory.takeout.SyncNewInventoryTransaction;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTransactionJob_Factory implements Factory<SyncTransactionJob> {
  private final Provider<SyncTransactions> syncTransactionsProvider;

  private final Provider<SyncNewInventoryTransaction> syncNewInventoryTransactionProvider;

  private final Provider<JobManager> jobManagerProvider;

  public SyncTransactionJob_Factory(Provider<SyncTransactions> syncTransactionsProvider,
      Provider<SyncNewInventoryTransaction> syncNewInventoryTransactionProvider,
      Provider<JobManager> jobManagerProvider) {
    this.syncTransactionsProvider = syncTransactionsProvider;
    this.syncNewInventoryTransactionProvider = syncNewInventoryTransactionProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public SyncTransactionJob get() {
    // Providers are resolved in constructor-argument order. Whether each get() hands back a shared
    // or a new object depends on how that dependency is bound, not on this factory.
    return newInstance(syncTransactionsProvider.get(), syncNewInventoryTransactionProvider.get(), jobManagerProvider.get());
  }

  public static SyncTransactionJob_Factory create(
      Provider<SyncTransactions> syncTransactionsProvider,
      Provider<SyncNewInventoryTransaction> syncNewInventoryTransactionProvider,
      Provider<JobManager> jobManagerProvider) {
    return new SyncTransactionJob_Factory(syncTransactionsProvider, syncNewInventoryTransactionProvider, jobManagerProvider);
  }

  public static SyncTransactionJob newInstance(SyncTransactions syncTransactions,
      SyncNewInventoryTransaction syncNewInventoryTransaction, JobManager jobManager) {
    return new SyncTransactionJob(syncTransactions, syncNewInventoryTransaction, jobManager);
  }
}
