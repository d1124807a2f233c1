/*
 * Dagger Factory for the GetFilter use case: get() pulls a ThreadExecutor, a PostExecutionThread
 * and a FilterRepository from its providers and passes them to newInstance, which calls
 * GetFilter's constructor. No result is kept, so each get() yields a fresh GetFilter, while the
 * dependencies are as shared as their providers make them.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilter_Factory implements Factory<GetFilter> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Source of the FilterRepository the use case reads from; consulted on every get().
   */
  private final Provider<FilterRepository> filterRepositoryProvider;

  public GetFilter_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FilterRepository> filterRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public GetFilter get() {
    // Dependencies are fetched at request time in the order the constructor expects them.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), filterRepositoryProvider.get());
  }

  public static GetFilter_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FilterRepository> filterRepositoryProvider) {
    // Creates the factory without calling any provider.
    return new GetFilter_Factory(threadExecutorProvider, postExecutionThreadProvider, filterRepositoryProvider);
  }

  public static GetFilter newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FilterRepository filterRepository) {
    // Argument order follows GetFilter's constructor: executor, post-execution thread, repository.
    return new GetFilter(threadExecutor, postExecutionThread, filterRepository);
  }
}
