/*
 * Factory that builds GetFilterIcon for Dagger from three providers: thread executor,
 * post-execution thread and filter repository. It sits in the same package because the use case
 * constructor is package-private. create wraps providers into a factory, get resolves them, and
 * newInstance takes ready objects.
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilterIcon_Factory implements Factory<GetFilterIcon> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  public GetFilterIcon_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilterRepository> filterRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  /**
   * Calls each provider on every invocation and returns a new GetFilterIcon each time; whether the
   * dependencies are shared depends on the providers' bindings.
   */
  @Override
  public GetFilterIcon get() {
    return new GetFilterIcon(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        filterRepositoryProvider.get());
  }

  public static GetFilterIcon_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilterRepository> filterRepositoryProvider) {
    return new GetFilterIcon_Factory(
        threadExecutorProvider, postExecutionThreadProvider, filterRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved dependencies and bypasses the providers entirely.
   */
  public static GetFilterIcon newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilterRepository filterRepository) {
    return new GetFilterIcon(threadExecutor, postExecutionThread, filterRepository);
  }
}
