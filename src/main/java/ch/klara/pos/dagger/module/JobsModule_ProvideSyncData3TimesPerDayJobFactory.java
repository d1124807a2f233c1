/*
 * Supplies a Job by taking a SyncDataMax3TimesPerDayJob from its provider and passing it to
 * JobsModule.provideSyncData3TimesPerDayJob on every get(). No result is kept between calls. The
 * module's answer is null-checked before it is returned.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.jobservices.SyncDataMax3TimesPerDayJob;

import com.evernote.android.job.Job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideSyncData3TimesPerDayJobFactory implements Factory<Job> {
  private final JobsModule module;

  private final Provider<SyncDataMax3TimesPerDayJob> jobProvider;

  public JobsModule_ProvideSyncData3TimesPerDayJobFactory(
      JobsModule module, Provider<SyncDataMax3TimesPerDayJob> jobProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
  }

  @Override
  public Job get() {
    return provideSyncData3TimesPerDayJob(module, jobProvider.get());
  }

  public static JobsModule_ProvideSyncData3TimesPerDayJobFactory create(
      JobsModule module, Provider<SyncDataMax3TimesPerDayJob> jobProvider) {
    return new JobsModule_ProvideSyncData3TimesPerDayJobFactory(module, jobProvider);
  }

  /**
   * Static, so code that already holds a module and a job can run the same null-checked call
   * without creating a factory.
   */
  public static Job provideSyncData3TimesPerDayJob(
      JobsModule instance, SyncDataMax3TimesPerDayJob job) {
    // checkNotNull returns the module's Job unchanged when it is non-null, and otherwise throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSyncData3TimesPerDayJob(job),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
