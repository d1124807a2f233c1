/*
 * Turns a SyncArticlesDataJob from its provider into a Job by calling
 * JobsModule.provideSyncDataAfterLoginSuccessJob. Each get() repeats the provider lookup and the
 * module call, because this class stores only the module and the provider.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.jobservices.SyncArticlesDataJob;

import com.evernote.android.job.Job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideSyncDataAfterLoginSuccessJobFactory implements Factory<Job> {
  private final JobsModule module;

  private final Provider<SyncArticlesDataJob> jobProvider;

  public JobsModule_ProvideSyncDataAfterLoginSuccessJobFactory(
      JobsModule module, Provider<SyncArticlesDataJob> jobProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
  }

  @Override
  public Job get() {
    return provideSyncDataAfterLoginSuccessJob(module, jobProvider.get());
  }

  /**
   * Same as the constructor; the static form lets callers build the factory without naming the
   * class's constructor.
   */
  public static JobsModule_ProvideSyncDataAfterLoginSuccessJobFactory create(
      JobsModule module, Provider<SyncArticlesDataJob> jobProvider) {
    return new JobsModule_ProvideSyncDataAfterLoginSuccessJobFactory(module, jobProvider);
  }

  public static Job provideSyncDataAfterLoginSuccessJob(
      JobsModule instance, SyncArticlesDataJob job) {
    // A null Job from the module fails here with NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        instance.provideSyncDataAfterLoginSuccessJob(job),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
