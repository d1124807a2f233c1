/*
 * Produces SaleAgentLogin use cases for the injection graph. It keeps a Provider for each
 * constructor argument; get() resolves all three and passes them to newInstance, which calls the
 * public constructor. The thread executor feeds the parameter annotated "prioritize", so the
 * provider given to create has to supply that named executor, and nothing here checks it.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAgentLogin_Factory implements Factory<SaleAgentLogin> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> saleAgentRepositoryProvider;

  public SaleAgentLogin_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleAgentRepositoryProvider = saleAgentRepositoryProvider;
  }

  @Override
  public SaleAgentLogin get() {
    // A new SaleAgentLogin is built on every call, and no instance is kept between calls.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), saleAgentRepositoryProvider.get());
  }

  public static SaleAgentLogin_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    return new SaleAgentLogin_Factory(threadExecutorProvider, postExecutionThreadProvider, saleAgentRepositoryProvider);
  }

  public static SaleAgentLogin newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SaleAgentRepository saleAgentRepository) {
    return new SaleAgentLogin(threadExecutor, postExecutionThread, saleAgentRepository);
  }
}
