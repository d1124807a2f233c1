/*
 * Supplies a Job by fetching a SyncFailedInventoryTransactionJob from its provider and passing it
 * through JobsModule.provideSyncFailedInventoryTransactionJob. The factory stores only the module
 * and the provider, so each get() builds its result afresh. The module's return value is
 * null-checked before anyone receives it.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.jobservices.SyncFailedInventoryTransactionJob;

import com.evernote.android.job.Job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideSyncFailedInventoryTransactionJobFactory implements Factory<Job> {
  private final JobsModule module;

  private final Provider<SyncFailedInventoryTransactionJob> jobProvider;

  public JobsModule_ProvideSyncFailedInventoryTransactionJobFactory(
      JobsModule module, Provider<SyncFailedInventoryTransactionJob> jobProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
  }

  @Override
  public Job get() {
    // The provider is queried on each call, so whether the same job object comes back depends on
    // how that provider is bound.
    return provideSyncFailedInventoryTransactionJob(module, jobProvider.get());
  }

  public static JobsModule_ProvideSyncFailedInventoryTransactionJobFactory create(
      JobsModule module, Provider<SyncFailedInventoryTransactionJob> jobProvider) {
    return new JobsModule_ProvideSyncFailedInventoryTransactionJobFactory(module, jobProvider);
  }

  public static Job provideSyncFailedInventoryTransactionJob(
      JobsModule instance, SyncFailedInventoryTransactionJob job) {
    // Null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideSyncFailedInventoryTransactionJob(job),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
