/*
 * Creates GetLocalSaleAgents objects for the injection graph. It keeps one Provider for each
 * constructor argument. get() pulls a value from each and hands them to newInstance, which calls
 * the package-private constructor that only code in this package can reach. The static create
 * builds the factory from the three providers, and newInstance can also be called directly with
 * ready-made objects.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalSaleAgents_Factory implements Factory<GetLocalSaleAgents> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> saleAgentRepositoryProvider;

  public GetLocalSaleAgents_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleAgentRepositoryProvider = saleAgentRepositoryProvider;
  }

  @Override
  public GetLocalSaleAgents get() {
    // The providers are asked in constructor-parameter order on every call, so whether two results
    // share an executor or repository depends only on how each provider is scoped.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        saleAgentRepositoryProvider.get());
  }

  public static GetLocalSaleAgents_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    return new GetLocalSaleAgents_Factory(
        threadExecutorProvider, postExecutionThreadProvider, saleAgentRepositoryProvider);
  }

  public static GetLocalSaleAgents newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleAgentRepository saleAgentRepository) {
    return new GetLocalSaleAgents(threadExecutor, postExecutionThread, saleAgentRepository);
  }
}
