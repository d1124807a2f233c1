/*
 * Turns the SyncArticleImageJob map entry of JobsModule into a Provider<Job>. It fetches the
 * concrete job from its own provider and passes it through the module method.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.screens.transaction.products.SyncArticleImageJob;

import com.evernote.android.job.Job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsModule_ProvideSyncArticleImageJobFactory implements Factory<Job> {
  private final JobsModule module;

  private final Provider<SyncArticleImageJob> jobProvider;

  public JobsModule_ProvideSyncArticleImageJobFactory(
      JobsModule module, Provider<SyncArticleImageJob> jobProvider) {
    this.module = module;
    this.jobProvider = jobProvider;
  }

  @Override
  public Job get() {
    // Nothing is cached here: each get asks jobProvider again, so whether a job instance is reused
    // depends on how SyncArticleImageJob itself is bound.
    return provideSyncArticleImageJob(module, jobProvider.get());
  }

  public static JobsModule_ProvideSyncArticleImageJobFactory create(
      JobsModule module, Provider<SyncArticleImageJob> jobProvider) {
    return new JobsModule_ProvideSyncArticleImageJobFactory(module, jobProvider);
  }

  public static Job provideSyncArticleImageJob(JobsModule instance, SyncArticleImageJob job) {
    // A null from the module method becomes a NullPointerException here instead of a null value
    // reaching whoever reads the map.
    return Preconditions.checkNotNull(instance.provideSyncArticleImageJob(job), "Cannot return null from a non-@Nullable @Provides method");
  }
}
