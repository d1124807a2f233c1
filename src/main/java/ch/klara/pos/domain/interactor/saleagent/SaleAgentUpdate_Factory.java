/*
 * Creates SaleAgentUpdate use cases for the injection graph. The constructor stores one Provider
 * per dependency. get() asks each provider for a value and passes the three results to
 * newInstance, which calls the public constructor. The static create builds the factory from the
 * providers, and newInstance can be used on its own when the executors and repository already
 * exist.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAgentUpdate_Factory implements Factory<SaleAgentUpdate> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> saleAgentRepositoryProvider;

  public SaleAgentUpdate_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleAgentRepositoryProvider = saleAgentRepositoryProvider;
  }

  @Override
  public SaleAgentUpdate get() {
    // No use case is cached, so every call builds a new one from the values the providers return
    // at that moment.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        saleAgentRepositoryProvider.get());
  }

  public static SaleAgentUpdate_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    return new SaleAgentUpdate_Factory(
        threadExecutorProvider, postExecutionThreadProvider, saleAgentRepositoryProvider);
  }

  public static SaleAgentUpdate newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleAgentRepository saleAgentRepository) {
    return new SaleAgentUpdate(threadExecutor, postExecutionThread, saleAgentRepository);
  }
}
