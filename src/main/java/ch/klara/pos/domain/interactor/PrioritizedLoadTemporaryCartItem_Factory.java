/*
 * Supplies PrioritizedLoadTemporaryCartItem to Dagger from three providers. get reads each
 * provider on every call and passes the values to newInstance, which calls the protected
 * constructor from within the same package. create is the static way to build the factory.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedLoadTemporaryCartItem_Factory implements Factory<PrioritizedLoadTemporaryCartItem> {
  /**
   * A plain ThreadExecutor provider; which executor it returns is fixed by the dependency graph
   * that wires the prioritize qualifier, not by this class.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<TemporaryTransactionRepository> repositoryProvider;

  public PrioritizedLoadTemporaryCartItem_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<TemporaryTransactionRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrioritizedLoadTemporaryCartItem get() {
    // Returns a new use case on each call, never a cached one.
    return newInstance(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static PrioritizedLoadTemporaryCartItem_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<TemporaryTransactionRepository> repositoryProvider) {
    return new PrioritizedLoadTemporaryCartItem_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static PrioritizedLoadTemporaryCartItem newInstance(
      ThreadExecutor executor, PostExecutionThread thread, TemporaryTransactionRepository repository) {
    return new PrioritizedLoadTemporaryCartItem(executor, thread, repository);
  }
}
