/*
 * Builds GetStoreSelected instances for Dagger from three providers. Each call to get pulls a
 * value from each provider and passes the values to newInstance, which calls new, so every call
 * yields a fresh use case. create wraps providers into a factory. newInstance also lets callers
 * build one directly from dependencies they have already resolved.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreSelected_Factory implements Factory<GetStoreSelected> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> repositoryProvider;

  public GetStoreSelected_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoreSelected get() {
    // Providers are queried in constructor order: executor, post-execution thread, then
    // repository. Whether each yields a shared object depends on that provider, not on this
    // factory.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static GetStoreSelected_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    return new GetStoreSelected_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static GetStoreSelected newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleAgentRepository repository) {
    return new GetStoreSelected(threadExecutor, postExecutionThread, repository);
  }
}
