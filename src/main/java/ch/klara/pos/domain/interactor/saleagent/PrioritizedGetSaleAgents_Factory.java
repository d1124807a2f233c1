/*
 * Supplies PrioritizedGetSaleAgents instances to the injection graph. It holds a Provider for each
 * constructor argument and, on every get(), reads all three and passes them to newInstance, which
 * reaches the package-private constructor from inside the same package. The thread executor
 * provider handed to create feeds the parameter annotated "prioritize"; the factory itself does
 * not check which executor it supplies.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGetSaleAgents_Factory
    implements Factory<PrioritizedGetSaleAgents> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> saleAgentRepositoryProvider;

  public PrioritizedGetSaleAgents_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleAgentRepositoryProvider = saleAgentRepositoryProvider;
  }

  @Override
  public PrioritizedGetSaleAgents get() {
    // Nothing is cached, so each call builds a new use case from whatever the three providers
    // return at that moment.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), saleAgentRepositoryProvider.get());
  }

  public static PrioritizedGetSaleAgents_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    return new PrioritizedGetSaleAgents_Factory(threadExecutorProvider, postExecutionThreadProvider, saleAgentRepositoryProvider);
  }

  public static PrioritizedGetSaleAgents newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SaleAgentRepository saleAgentRepository) {
    return new PrioritizedGetSaleAgents(threadExecutor, postExecutionThread, saleAgentRepository);
  }
}
