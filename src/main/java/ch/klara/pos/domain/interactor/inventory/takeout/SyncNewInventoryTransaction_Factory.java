/*
 * Supplies SyncNewInventoryTransaction instances for Dagger injection. The executor,
 * post-execution thread and inventory transaction repository are kept as providers. Every get()
 * resolves the three values and passes them to newInstance, which calls the constructor with them
 * in the same order.
 */
package ch.klara.pos.domain.interactor.inventory.takeout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncNewInventoryTransaction_Factory implements Factory<SyncNewInventoryTransaction> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<InventoryTransactionRepository> repositoryProvider;

  /**
   * Keeps the providers without resolving them, so creating the factory has no side effects on its
   * dependencies.
   */
  public SyncNewInventoryTransaction_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InventoryTransactionRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncNewInventoryTransaction get() {
    // Resolves all three providers on every call. Whether results are shared depends on their
    // scoping.
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static SyncNewInventoryTransaction_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InventoryTransactionRepository> repositoryProvider) {
    // Static counterpart of the constructor with the same parameter order.
    return new SyncNewInventoryTransaction_Factory(executorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static SyncNewInventoryTransaction newInstance(ThreadExecutor executor,
      PostExecutionThread postExecutionThread, InventoryTransactionRepository repository) {
    // Single place where the constructor is called, for get() and for direct callers alike.
    return new SyncNewInventoryTransaction(executor, postExecutionThread, repository);
  }
}
