/*
 * Turns a SyncNewInventoryTransactionJob from its provider into a Job by way of
 * JobsModule.provideSyncNewInventoryTransactionJob. Each get() fetches the dependency and calls
 * the module method again; nothing is remembered between calls.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.jobservices.SyncNewInventoryTransactionJob;

import com.evernote.android.job.Job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideSyncNewInventoryTransactionJobFactory implements Factory<Job> {
  private final JobsModule module;

  private final Provider<SyncNewInventoryTransactionJob> jobProvider;

  public JobsModule_ProvideSyncNewInventoryTransactionJobFactory(
      JobsModule module, Provider<SyncNewInventoryTransactionJob> jobProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
  }

  @Override
  public Job get() {
    // The job is fetched before the module method runs, so an exception from the provider means
    // the module method is never called.
    return provideSyncNewInventoryTransactionJob(module, jobProvider.get());
  }

  public static JobsModule_ProvideSyncNewInventoryTransactionJobFactory create(
      JobsModule module, Provider<SyncNewInventoryTransactionJob> jobProvider) {
    return new JobsModule_ProvideSyncNewInventoryTransactionJobFactory(module, jobProvider);
  }

  public static Job provideSyncNewInventoryTransactionJob(
      JobsModule instance, SyncNewInventoryTransactionJob job) {
    // The module's Job passes through unchanged when it is non-null, and otherwise this throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideSyncNewInventoryTransactionJob(job),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
