/*
 * Builds an Evernote job-library Job by pulling a SyncCommonScheduleJob from its provider and
 * handing it to JobsModule.provideSyncCommonScheduleJob. Nothing is cached, so every get() fetches
 * a fresh dependency and calls the module method again. A null result from the module stops with a
 * NullPointerException.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.jobservices.SyncCommonScheduleJob;

import com.evernote.android.job.Job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideSyncCommonScheduleJobFactory implements Factory<Job> {
  private final JobsModule module;

  private final Provider<SyncCommonScheduleJob> jobProvider;

  public JobsModule_ProvideSyncCommonScheduleJobFactory(
      JobsModule module, Provider<SyncCommonScheduleJob> jobProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
  }

  @Override
  public Job get() {
    // Java evaluates jobProvider.get() before the module method runs, so a failure while building
    // the job surfaces here first.
    return provideSyncCommonScheduleJob(module, jobProvider.get());
  }

  public static JobsModule_ProvideSyncCommonScheduleJobFactory create(
      JobsModule module, Provider<SyncCommonScheduleJob> jobProvider) {
    return new JobsModule_ProvideSyncCommonScheduleJobFactory(module, jobProvider);
  }

  public static Job provideSyncCommonScheduleJob(
      JobsModule instance, SyncCommonScheduleJob job) {
    return Preconditions.checkNotNull(
        instance.provideSyncCommonScheduleJob(job),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
