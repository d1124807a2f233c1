/*
 * Creates SyncAllInventoryTransaction use cases for Dagger from three providers: a thread
 * executor, a post-execution thread and an inventory transaction repository. get() reads every
 * provider on each call and builds a new use case through newInstance. create wraps the providers
 * in a factory, and newInstance builds directly from values already resolved.
 */
package ch.klara.pos.domain.interactor.inventory;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAllInventoryTransaction_Factory implements Factory<SyncAllInventoryTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider;

  public SyncAllInventoryTransaction_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.inventoryTransactionRepositoryProvider = inventoryTransactionRepositoryProvider;
  }

  @Override
  public SyncAllInventoryTransaction get() {
    // No instance is cached, so two calls yield two separate use cases. They share collaborators
    // only if the providers return the same objects.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), inventoryTransactionRepositoryProvider.get());
  }

  public static SyncAllInventoryTransaction_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    return new SyncAllInventoryTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider, inventoryTransactionRepositoryProvider);
  }

  public static SyncAllInventoryTransaction newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      InventoryTransactionRepository inventoryTransactionRepository) {
    // The arguments follow the constructor's order: executor, post-execution thread, then
    // repository.
    return new SyncAllInventoryTransaction(threadExecutor, postExecutionThread, inventoryTransactionRepository);
  }
}
