/*
 * Provides SaveRestockTransaction objects built from a ThreadExecutor, a PostExecutionThread and
 * an InventoryTransactionRepository. The same repository type also feeds GetRestockItemsFromCart
 * and SaveTakeOutTransaction through their factories. Whether they share one instance is decided
 * by how the provider is bound, not here.
 */
package ch.klara.pos.domain.interactor.inventory.restock;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRestockTransaction_Factory implements Factory<SaveRestockTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The only source of the repository the save operation receives; the factory never uses it
   * except to pass it on.
   */
  private final Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider;

  public SaveRestockTransaction_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.inventoryTransactionRepositoryProvider = inventoryTransactionRepositoryProvider;
  }

  @Override
  public SaveRestockTransaction get() {
    // Called once per requested instance; each call repeats all three provider lookups and
    // constructs a new SaveRestockTransaction.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), inventoryTransactionRepositoryProvider.get());
  }

  public static SaveRestockTransaction_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    return new SaveRestockTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider, inventoryTransactionRepositoryProvider);
  }

  /**
   * Plain constructor call with the arguments in the same order, usable without any provider.
   */
  public static SaveRestockTransaction newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, InventoryTransactionRepository inventoryTransactionRepository) {
    return new SaveRestockTransaction(threadExecutor, postExecutionThread, inventoryTransactionRepository);
  }
}
