/*
 * Supplies a Job by fetching a SyncTransactionJob and passing it to
 * JobsModule.provideSyncTransactionJob, rejecting a null result. Each get() repeats the lookup and
 * the module call.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.jobservices.SyncTransactionJob;

import com.evernote.android.job.Job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideSyncTransactionJobFactory implements Factory<Job> {
  private final JobsModule module;

  private final Provider<SyncTransactionJob> jobProvider;

  public JobsModule_ProvideSyncTransactionJobFactory(
      JobsModule module, Provider<SyncTransactionJob> jobProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
  }

  @Override
  public Job get() {
    return provideSyncTransactionJob(module, jobProvider.get());
  }

  public static JobsModule_ProvideSyncTransactionJobFactory create(
      JobsModule module, Provider<SyncTransactionJob> jobProvider) {
    return new JobsModule_ProvideSyncTransactionJobFactory(module, jobProvider);
  }

  /**
   * Static twin of get() for callers that already hold both the module and the job.
   */
  public static Job provideSyncTransactionJob(
      JobsModule instance, SyncTransactionJob job) {
    // checkNotNull turns a null return into NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSyncTransactionJob(job),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
