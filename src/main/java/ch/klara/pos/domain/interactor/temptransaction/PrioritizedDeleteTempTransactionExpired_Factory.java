/*
 * Dagger factory for PrioritizedDeleteTempTransactionExpired. create() stores three providers.
 * get() reads each one per call and passes the values through newInstance() to the package-private
 * constructor, giving a new instance every time.
 */
package ch.klara.pos.domain.interactor.temptransaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedDeleteTempTransactionExpired_Factory implements Factory<PrioritizedDeleteTempTransactionExpired> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider;

  /**
   * The "prioritize" qualifier sits on the use case's constructor, not here. This factory uses
   * whatever ThreadExecutor provider it is given, so the wiring that calls create() must pass the
   * prioritized executor's provider; otherwise the work runs on a different executor.
   */
  public PrioritizedDeleteTempTransactionExpired_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.temporaryTransactionRepositoryProvider = temporaryTransactionRepositoryProvider;
  }

  @Override
  public PrioritizedDeleteTempTransactionExpired get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), temporaryTransactionRepositoryProvider.get());
  }

  public static PrioritizedDeleteTempTransactionExpired_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    return new PrioritizedDeleteTempTransactionExpired_Factory(threadExecutorProvider, postExecutionThreadProvider, temporaryTransactionRepositoryProvider);
  }

  /**
   * Lets same-package code build the use case directly from ready dependencies, without providers.
   */
  public static PrioritizedDeleteTempTransactionExpired newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TemporaryTransactionRepository temporaryTransactionRepository) {
    return new PrioritizedDeleteTempTransactionExpired(threadExecutor, postExecutionThread, temporaryTransactionRepository);
  }
}
