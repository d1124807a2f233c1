/*
 * Wraps JobsModule.provideSyncCategoryIconJob as a Provider<Job> that produces the
 * SyncIconFilterAndCategoryJob entry. The class takes its name from the module method, not from
 * the job type or its map key.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.screens.transaction.categories.SyncIconFilterAndCategoryJob;

import com.evernote.android.job.Job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideSyncCategoryIconJobFactory implements Factory<Job> {
  private final JobsModule module;

  private final Provider<SyncIconFilterAndCategoryJob> jobProvider;

  public JobsModule_ProvideSyncCategoryIconJobFactory(
      JobsModule module, Provider<SyncIconFilterAndCategoryJob> jobProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
  }

  @Override
  public Job get() {
    // Each get resolves a job from jobProvider and hands it to the module, which returns it
    // unchanged as a Job.
    return provideSyncCategoryIconJob(module, jobProvider.get());
  }

  public static JobsModule_ProvideSyncCategoryIconJobFactory create(
      JobsModule module, Provider<SyncIconFilterAndCategoryJob> jobProvider) {
    return new JobsModule_ProvideSyncCategoryIconJobFactory(module, jobProvider);
  }

  public static Job provideSyncCategoryIconJob(
      JobsModule instance, SyncIconFilterAndCategoryJob job) {
    // The binding is not @Nullable, so a null result throws NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideSyncCategoryIconJob(job), "Cannot return null from a non-@Nullable @Provides method");
  }
}
