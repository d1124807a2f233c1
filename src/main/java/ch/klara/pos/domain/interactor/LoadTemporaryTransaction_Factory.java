/*
 * Provides LoadTemporaryTransaction objects to Dagger. Providers for the thread executor, the
 * post-execution thread and the temporary transaction repository are captured once in the
 * constructor. get resolves all three each time it is called and passes them to newInstance, which
 * calls the protected constructor and so must sit in the same package. create is a static helper
 * that builds the factory from the same three providers.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadTemporaryTransaction_Factory implements Factory<LoadTemporaryTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider;

  public LoadTemporaryTransaction_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.temporaryTransactionRepositoryProvider = temporaryTransactionRepositoryProvider;
  }

  @Override
  public LoadTemporaryTransaction get() {
    // Nothing is cached, so every call yields a separate use case. If a provider returns a shared
    // repository, all those use cases query that same repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        temporaryTransactionRepositoryProvider.get());
  }

  public static LoadTemporaryTransaction_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    return new LoadTemporaryTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider, temporaryTransactionRepositoryProvider);
  }

  public static LoadTemporaryTransaction newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TemporaryTransactionRepository temporaryTransactionRepository) {
    return new LoadTemporaryTransaction(threadExecutor, postExecutionThread, temporaryTransactionRepository);
  }
}
