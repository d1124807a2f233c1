/*
 * Produces a ThreadExecutor by fetching a JobExecutor from its provider and handing it to
 * CoreModule.provideThreadExecutor$common_release, whose non-null result is returned. create
 * stores the module and the provider, get resolves the dependency, and the static method applies
 * the null check.
 */
package ch.klara.pos.di;

import ch.klara.pos.data.common.executor.JobExecutor;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideThreadExecutor$common_releaseFactory implements Factory<ThreadExecutor> {
  private final CoreModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public CoreModule_ProvideThreadExecutor$common_releaseFactory(CoreModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor$common_release(module, jobExecutorProvider.get());
  }

  public static CoreModule_ProvideThreadExecutor$common_releaseFactory create(CoreModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new CoreModule_ProvideThreadExecutor$common_releaseFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor$common_release(CoreModule instance,
      JobExecutor jobExecutor) {
    return Preconditions.checkNotNull(instance.provideThreadExecutor$common_release(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
