/*
 * Builds SyncCurrentStore objects for Dagger. The factory stores three providers and resolves them
 * anew on each get(). It passes the executor, the post-execution thread and the sale-agent
 * repository to newInstance, which runs the constructor. The static create wraps providers for
 * later use, and the static newInstance constructs directly from values.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCurrentStore_Factory implements Factory<SyncCurrentStore> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> repositoryProvider;

  public SyncCurrentStore_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new SyncCurrentStore. The providers are queried in field order, and if one
   * throws, no instance is built.
   */
  @Override
  public SyncCurrentStore get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Providers are stored here but not called. Resolution waits until get().
   */
  public static SyncCurrentStore_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    return new SyncCurrentStore_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Constructs from concrete dependencies with no provider involved.
   */
  public static SyncCurrentStore newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SaleAgentRepository repository) {
    return new SyncCurrentStore(threadExecutor, postExecutionThread, repository);
  }
}
