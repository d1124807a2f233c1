/*
 * Creates SyncSerialNumbersByArticleIds use cases for Dagger from four providers. One of them
 * supplies a GetStoreInfo use case, the lookup that pairs the current store with the current cash
 * register, so this use case receives another use case as a dependency. get() reads every provider
 * on each call and passes the values to newInstance, which calls the constructor.
 */
package ch.klara.pos.domain.interactor.inventory;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.info.GetStoreInfo;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSerialNumbersByArticleIds_Factory implements Factory<SyncSerialNumbersByArticleIds> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Resolved on each get(), so each new use case can receive its own GetStoreInfo unless that
   * provider is scoped.
   */
  private final Provider<GetStoreInfo> getStoreInfoProvider;

  private final Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider;

  public SyncSerialNumbersByArticleIds_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetStoreInfo> getStoreInfoProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getStoreInfoProvider = getStoreInfoProvider;
    this.inventoryTransactionRepositoryProvider = inventoryTransactionRepositoryProvider;
  }

  @Override
  public SyncSerialNumbersByArticleIds get() {
    // The providers are read left to right in constructor order, with the GetStoreInfo provider
    // resolved before the repository provider. Any failure inside one of them stops creation.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), getStoreInfoProvider.get(), inventoryTransactionRepositoryProvider.get());
  }

  public static SyncSerialNumbersByArticleIds_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetStoreInfo> getStoreInfoProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider) {
    return new SyncSerialNumbersByArticleIds_Factory(threadExecutorProvider, postExecutionThreadProvider, getStoreInfoProvider, inventoryTransactionRepositoryProvider);
  }

  public static SyncSerialNumbersByArticleIds newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetStoreInfo getStoreInfo,
      InventoryTransactionRepository inventoryTransactionRepository) {
    // The argument order must stay in line with the SyncSerialNumbersByArticleIds constructor:
    // executor, post-execution thread, GetStoreInfo, then repository.
    return new SyncSerialNumbersByArticleIds(threadExecutor, postExecutionThread, getStoreInfo, inventoryTransactionRepository);
  }
}
