/*
 * Adapts JobsModule.provideJobManager to a Dagger Provider by resolving a Context and a
 * JobsCreator from their providers and passing both in.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final JobsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JobsCreator> jobCreatorProvider;

  public JobsModule_ProvideJobManagerFactory(
      JobsModule module,
      Provider<Context> contextProvider,
      Provider<JobsCreator> jobCreatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobCreatorProvider = jobCreatorProvider;
  }

  @Override
  public JobManager get() {
    // Both providers are read before the module runs, on every call. Each call therefore runs
    // JobManager.create and addJobCreator again with whatever JobsCreator the provider returns, so
    // one-time setup relies on caching outside this class.
    return provideJobManager(module, contextProvider.get(), jobCreatorProvider.get());
  }

  public static JobsModule_ProvideJobManagerFactory create(
      JobsModule module,
      Provider<Context> contextProvider,
      Provider<JobsCreator> jobCreatorProvider) {
    return new JobsModule_ProvideJobManagerFactory(
        module, contextProvider, jobCreatorProvider);
  }

  public static JobManager provideJobManager(
      JobsModule instance, Context context, JobsCreator jobsCreator) {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(instance.provideJobManager(context, jobsCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
