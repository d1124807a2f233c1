/*
 * Produces a Job for injection by fetching a SyncDataWhenInputPINIsShownJob and passing it to
 * JobsModule.provideSyncDataJob. Every get() makes a new provider request and a new module call. A
 * null return is rejected with NullPointerException.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.jobservices.SyncDataWhenInputPINIsShownJob;

import com.evernote.android.job.Job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideSyncDataJobFactory implements Factory<Job> {
  private final JobsModule module;

  private final Provider<SyncDataWhenInputPINIsShownJob> jobProvider;

  public JobsModule_ProvideSyncDataJobFactory(
      JobsModule module, Provider<SyncDataWhenInputPINIsShownJob> jobProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
  }

  @Override
  public Job get() {
    return provideSyncDataJob(module, jobProvider.get());
  }

  public static JobsModule_ProvideSyncDataJobFactory create(
      JobsModule module, Provider<SyncDataWhenInputPINIsShownJob> jobProvider) {
    return new JobsModule_ProvideSyncDataJobFactory(module, jobProvider);
  }

  /**
   * Usable without a factory instance, and it applies the same non-null rule as get().
   */
  public static Job provideSyncDataJob(
      JobsModule instance, SyncDataWhenInputPINIsShownJob job) {
    return Preconditions.checkNotNull(
        instance.provideSyncDataJob(job),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
