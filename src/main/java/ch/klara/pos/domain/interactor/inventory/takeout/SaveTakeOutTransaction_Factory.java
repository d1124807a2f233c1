/*
 * Builds SaveTakeOutTransaction objects from five dependencies: a ThreadExecutor, a
 * PostExecutionThread, a GetStoreInfo interactor, a TransactionItemToInventoryConverter and an
 * InventoryTransactionRepository. create() and the constructor only keep the providers. get()
 * resolves them in that order and passes the results to newInstance(), which calls the
 * SaveTakeOutTransaction constructor.
 */
package ch.klara.pos.domain.interactor.inventory.takeout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.info.GetStoreInfo;
import ch.klara.pos.domain.interactor.inventory.TransactionItemToInventoryConverter;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTakeOutTransaction_Factory implements Factory<SaveTakeOutTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * GetStoreInfo is the third argument here, before the converter and repository, unlike
   * GetRestockItemsFromCart_Factory where it comes last.
   */
  private final Provider<GetStoreInfo> getStoreInfoProvider;

  /**
   * Supplies the converter handed to SaveTakeOutTransaction; the factory itself never calls it.
   */
  private final Provider<TransactionItemToInventoryConverter> converterProvider;

  private final Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider;

  public SaveTakeOutTransaction_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetStoreInfo> getStoreInfoProvider, Provider<TransactionItemToInventoryConverter> converterProvider, Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getStoreInfoProvider = getStoreInfoProvider;
    this.converterProvider = converterProvider;
    this.inventoryTransactionRepositoryProvider = inventoryTransactionRepositoryProvider;
  }

  @Override
  public SaveTakeOutTransaction get() {
    // Every call performs all five lookups and returns a new object, so changing a dependency's
    // binding changes what the next call receives without touching this class.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), getStoreInfoProvider.get(), converterProvider.get(), inventoryTransactionRepositoryProvider.get());
  }

  public static SaveTakeOutTransaction_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetStoreInfo> getStoreInfoProvider, Provider<TransactionItemToInventoryConverter> converterProvider, Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    return new SaveTakeOutTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider, getStoreInfoProvider, converterProvider, inventoryTransactionRepositoryProvider);
  }

  /**
   * The parameter types are all distinct, so a reordering here or in the constructor it calls
   * shows up as a compile error instead of a silent swap.
   */
  public static SaveTakeOutTransaction newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetStoreInfo getStoreInfo, TransactionItemToInventoryConverter converter, InventoryTransactionRepository inventoryTransactionRepository) {
    return new SaveTakeOutTransaction(threadExecutor, postExecutionThread, getStoreInfo, converter, inventoryTransactionRepository);
  }
}
