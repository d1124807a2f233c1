/*
 * Creates PrioritizedSaveRestockTransaction use cases for Dagger from three providers: a thread
 * executor, a post-execution thread and an inventory transaction repository. get() resolves every
 * provider on each call and builds a new use case through newInstance. create wraps the providers
 * in a factory, and newInstance builds from values already resolved.
 */
package ch.klara.pos.domain.interactor.inventory.restock;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedSaveRestockTransaction_Factory implements Factory<PrioritizedSaveRestockTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider;

  public PrioritizedSaveRestockTransaction_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.inventoryTransactionRepositoryProvider = inventoryTransactionRepositoryProvider;
  }

  @Override
  public PrioritizedSaveRestockTransaction get() {
    // Each call returns a separate use case. Collaborators are shared only when the providers hand
    // back the same objects.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), inventoryTransactionRepositoryProvider.get());
  }

  public static PrioritizedSaveRestockTransaction_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    return new PrioritizedSaveRestockTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider, inventoryTransactionRepositoryProvider);
  }

  public static PrioritizedSaveRestockTransaction newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      InventoryTransactionRepository inventoryTransactionRepository) {
    // The arguments follow the constructor's order: executor, post-execution thread, then
    // repository.
    return new PrioritizedSaveRestockTransaction(threadExecutor, postExecutionThread, inventoryTransactionRepository);
  }
}
