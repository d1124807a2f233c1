/*
 * Creates GetTakenOutSerialNumbersById use cases for Dagger from four providers: a thread
 * executor, a post-execution thread, a GetStoreInfo use case and an inventory transaction
 * repository. get() resolves all four on each call and hands them to newInstance, which calls the
 * constructor. The GetStoreInfo dependency is itself a use case, so building this one also builds
 * or fetches a store-info lookup.
 */
package ch.klara.pos.domain.interactor.inventory.restock;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.info.GetStoreInfo;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTakenOutSerialNumbersById_Factory implements Factory<GetTakenOutSerialNumbersById> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the store and cash register lookup that the use case receives as its third
   * constructor argument.
   */
  private final Provider<GetStoreInfo> getStoreInfoProvider;

  private final Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider;

  public GetTakenOutSerialNumbersById_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetStoreInfo> getStoreInfoProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getStoreInfoProvider = getStoreInfoProvider;
    this.inventoryTransactionRepositoryProvider = inventoryTransactionRepositoryProvider;
  }

  @Override
  public GetTakenOutSerialNumbersById get() {
    // Nothing is cached here, so each call creates a separate use case. The providers are read in
    // constructor order, from the executor through to the repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), getStoreInfoProvider.get(), inventoryTransactionRepositoryProvider.get());
  }

  public static GetTakenOutSerialNumbersById_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetStoreInfo> getStoreInfoProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    return new GetTakenOutSerialNumbersById_Factory(threadExecutorProvider, postExecutionThreadProvider, getStoreInfoProvider, inventoryTransactionRepositoryProvider);
  }

  public static GetTakenOutSerialNumbersById newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetStoreInfo getStoreInfo,
      InventoryTransactionRepository inventoryTransactionRepository) {
    // Keeps the constructor's argument order: executor, post-execution thread, GetStoreInfo, then
    // repository.
    return new GetTakenOutSerialNumbersById(threadExecutor, postExecutionThread, getStoreInfo, inventoryTransactionRepository);
  }
}
