/*
 * Creates DeleteTempTransaction instances from three providers. get() resolves each provider on
 * every call and returns a new use case. create only wraps providers into a factory, and
 * newInstance builds a use case from dependencies the caller already holds.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTempTransaction_Factory implements Factory<DeleteTempTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository that performs the deletion by id.
   */
  private final Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider;

  public DeleteTempTransaction_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.temporaryTransactionRepositoryProvider = temporaryTransactionRepositoryProvider;
  }

  @Override
  public DeleteTempTransaction get() {
    // The constructor is public, but arguments still follow its order: executor, post-execution
    // thread, temporary transaction repository.
    return new DeleteTempTransaction(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        temporaryTransactionRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them, deferring every lookup to get().
   */
  public static DeleteTempTransaction_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    return new DeleteTempTransaction_Factory(
        threadExecutorProvider, postExecutionThreadProvider, temporaryTransactionRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already have the three dependencies.
   */
  public static DeleteTempTransaction newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TemporaryTransactionRepository temporaryTransactionRepository) {
    return new DeleteTempTransaction(
        threadExecutor, postExecutionThread, temporaryTransactionRepository);
  }
}
