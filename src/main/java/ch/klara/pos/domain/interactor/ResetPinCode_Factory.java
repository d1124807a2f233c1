/*
 * Supplies ResetPinCode instances to Dagger by keeping a Provider for the executor, the
 * post-execution thread and the sale agent repository. get resolves the providers and hands the
 * results to newInstance, which is the only place the constructor is called.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPinCode_Factory implements Factory<ResetPinCode> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> saleAgentRepositoryProvider;

  public ResetPinCode_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleAgentRepositoryProvider = saleAgentRepositoryProvider;
  }

  /**
   * Each call asks every provider again and builds a new ResetPinCode.
   */
  @Override
  public ResetPinCode get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), saleAgentRepositoryProvider.get());
  }

  public static ResetPinCode_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> saleAgentRepositoryProvider) {
    return new ResetPinCode_Factory(threadExecutorProvider, postExecutionThreadProvider, saleAgentRepositoryProvider);
  }

  /**
   * Calls ResetPinCode's package-private constructor, which compiles only because this class sits
   * in the same package; moving it to another package would break that access.
   */
  public static ResetPinCode newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SaleAgentRepository saleAgentRepository) {
    return new ResetPinCode(threadExecutor, postExecutionThread, saleAgentRepository);
  }
}
