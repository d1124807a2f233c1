/*
 * Produces a ThreadExecutor from a JobExecutorPrioritize. get pulls the prioritizing executor from
 * its provider, passes it to CoreModule.provideThread$common_release and null-checks the outcome.
 * It returns the same ThreadExecutor type as the ThreadExecutor factory beside it, but it is fed a
 * JobExecutorPrioritize rather than a JobExecutor.
 */
package ch.klara.pos.di;

import ch.klara.pos.data.common.executor.JobExecutorPrioritize;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideThread$common_releaseFactory implements Factory<ThreadExecutor> {
  private final CoreModule module;

  private final Provider<JobExecutorPrioritize> jobExecutorPrioritizeProvider;

  public CoreModule_ProvideThread$common_releaseFactory(CoreModule module,
      Provider<JobExecutorPrioritize> jobExecutorPrioritizeProvider) {
    this.module = module;
    this.jobExecutorPrioritizeProvider = jobExecutorPrioritizeProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The JobExecutorPrioritize provider is queried before the module method runs, so any failure
    // in building that executor surfaces here, before the module method is reached.
    return provideThread$common_release(module, jobExecutorPrioritizeProvider.get());
  }

  public static CoreModule_ProvideThread$common_releaseFactory create(CoreModule module,
      Provider<JobExecutorPrioritize> jobExecutorPrioritizeProvider) {
    return new CoreModule_ProvideThread$common_releaseFactory(module, jobExecutorPrioritizeProvider);
  }

  public static ThreadExecutor provideThread$common_release(CoreModule instance,
      JobExecutorPrioritize jobExecutorPrioritize) {
    return Preconditions.checkNotNull(instance.provideThread$common_release(jobExecutorPrioritize), "Cannot return null from a non-@Nullable @Provides method");
  }
}
