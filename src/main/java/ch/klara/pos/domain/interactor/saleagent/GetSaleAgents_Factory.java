/*
 * Creates GetSaleAgents objects from a ThreadExecutor, a PostExecutionThread and a
 * SaleAgentRepository. Providers stay unresolved until get(), which looks each one up and passes
 * the three values on to newInstance().
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSaleAgents_Factory implements Factory<GetSaleAgents> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Source of the repository that GetSaleAgents gets as its third constructor argument.
   */
  private final Provider<SaleAgentRepository> saleAgentRepositoryProvider;

  public GetSaleAgents_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleAgentRepositoryProvider = saleAgentRepositoryProvider;
  }

  @Override
  public GetSaleAgents get() {
    // Returns a new GetSaleAgents on every call; nothing here keeps a reference to earlier
    // results.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), saleAgentRepositoryProvider.get());
  }

  public static GetSaleAgents_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    return new GetSaleAgents_Factory(threadExecutorProvider, postExecutionThreadProvider, saleAgentRepositoryProvider);
  }

  /**
   * Used by get(), and callable directly when the three dependencies are already at hand.
   */
  public static GetSaleAgents newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SaleAgentRepository saleAgentRepository) {
    return new GetSaleAgents(threadExecutor, postExecutionThread, saleAgentRepository);
  }
}
