/*
 * Dagger Factory for the DeleteTempTransactionExpired use case: each get() reads a ThreadExecutor,
 * a PostExecutionThread and a TemporaryTransactionRepository from its providers and builds a new
 * use case from them through newInstance. The factory keeps only the providers, so the same
 * instance is never handed out twice by this class.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTempTransactionExpired_Factory implements Factory<DeleteTempTransactionExpired> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Gives the repository that holds the temporary transactions; it is resolved only inside get().
   */
  private final Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider;

  public DeleteTempTransactionExpired_Factory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.temporaryTransactionRepositoryProvider = temporaryTransactionRepositoryProvider;
  }

  @Override
  public DeleteTempTransactionExpired get() {
    // The three providers are called in constructor order, every time a use case is requested.
    return newInstance(executorProvider.get(), threadProvider.get(), temporaryTransactionRepositoryProvider.get());
  }

  public static DeleteTempTransactionExpired_Factory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    // Only stores the providers; creating the factory triggers no lookup.
    return new DeleteTempTransactionExpired_Factory(executorProvider, threadProvider, temporaryTransactionRepositoryProvider);
  }

  public static DeleteTempTransactionExpired newInstance(ThreadExecutor executor, PostExecutionThread thread, TemporaryTransactionRepository temporaryTransactionRepository) {
    // Plain constructor call, usable directly when the three dependencies are already in hand.
    return new DeleteTempTransactionExpired(executor, thread, temporaryTransactionRepository);
  }
}
