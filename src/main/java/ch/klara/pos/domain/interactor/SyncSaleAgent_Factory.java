/*
 * Builds SyncSaleAgent objects for Dagger from three providers: executor, post-execution thread
 * and sale-agent repository. The providers are stored at construction and resolved again on every
 * get(). The resolved values then go to newInstance, which calls the constructor. The static
 * create and newInstance are the entry points for provider-based and value-based construction.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSaleAgent_Factory implements Factory<SyncSaleAgent> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> saleAgentRepositoryProvider;

  public SyncSaleAgent_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleAgentRepositoryProvider = saleAgentRepositoryProvider;
  }

  /**
   * Each call resolves the providers in field order and builds a new SyncSaleAgent. An exception
   * from any provider stops the call before construction.
   */
  @Override
  public SyncSaleAgent get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), saleAgentRepositoryProvider.get());
  }

  /**
   * Stores the providers only. None is called until get() runs.
   */
  public static SyncSaleAgent_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    return new SyncSaleAgent_Factory(threadExecutorProvider, postExecutionThreadProvider, saleAgentRepositoryProvider);
  }

  /**
   * Direct construction from resolved dependencies, for callers outside the provider graph.
   */
  public static SyncSaleAgent newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SaleAgentRepository saleAgentRepository) {
    return new SyncSaleAgent(threadExecutor, postExecutionThread, saleAgentRepository);
  }
}
