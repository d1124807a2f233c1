/*
 * Supplies SaveTemporaryTransaction instances to Dagger by keeping a Provider for the executor,
 * the post-execution thread and the temporary transaction repository. Callers either build the
 * factory with create and call get, or pass ready dependencies to newInstance; get itself resolves
 * the providers and then calls newInstance, so both paths share one constructor call.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTemporaryTransaction_Factory implements Factory<SaveTemporaryTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider;

  public SaveTemporaryTransaction_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.temporaryTransactionRepositoryProvider = temporaryTransactionRepositoryProvider;
  }

  /**
   * Each call asks all three providers again, so every get yields a new SaveTemporaryTransaction
   * whose dependencies are as fresh or as shared as the providers' scoping makes them.
   */
  @Override
  public SaveTemporaryTransaction get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), temporaryTransactionRepositoryProvider.get());
  }

  public static SaveTemporaryTransaction_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    return new SaveTemporaryTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider, temporaryTransactionRepositoryProvider);
  }

  /**
   * Uses the protected constructor, which is reachable here because this class is in the same
   * package.
   */
  public static SaveTemporaryTransaction newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TemporaryTransactionRepository temporaryTransactionRepository) {
    return new SaveTemporaryTransaction(threadExecutor, postExecutionThread, temporaryTransactionRepository);
  }
}
