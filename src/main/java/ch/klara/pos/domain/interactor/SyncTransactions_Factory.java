/*
 * Supplies SyncTransactions instances through Dagger's Factory interface by holding one Provider
 * for each of its five constructor dependencies. get() asks every Provider for a value at call
 * time and hands the values, in constructor order, to newInstance, which calls the constructor
 * directly. create() is a static wrapper around the constructor, so a factory can be built from
 * Providers without using new. Each get() call builds a fresh SyncTransactions, so any sharing of
 * instances has to come from the Providers passed in.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.BaseTransactionRepository;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTransactions_Factory implements Factory<SyncTransactions> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provider for the BaseTransactionRepository; its value fills the cartRepository constructor
   * argument, the third in order.
   */
  private final Provider<BaseTransactionRepository> cartRepositoryProvider;

  private final Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider;

  private final Provider<SaleTransactionRepository> saleTransactionRepositoryProvider;

  public SyncTransactions_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BaseTransactionRepository> cartRepositoryProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.inventoryTransactionRepositoryProvider = inventoryTransactionRepositoryProvider;
    this.saleTransactionRepositoryProvider = saleTransactionRepositoryProvider;
  }

  @Override
  public SyncTransactions get() {
    // All five Providers are resolved in argument order on every call, so whether two calls see
    // the same repository or executor instances depends on how those Providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), cartRepositoryProvider.get(), inventoryTransactionRepositoryProvider.get(), saleTransactionRepositoryProvider.get());
  }

  public static SyncTransactions_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BaseTransactionRepository> cartRepositoryProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    return new SyncTransactions_Factory(threadExecutorProvider, postExecutionThreadProvider, cartRepositoryProvider, inventoryTransactionRepositoryProvider, saleTransactionRepositoryProvider);
  }

  /**
   * Builds a SyncTransactions from values already in hand, skipping the Providers; the argument
   * order must match the SyncTransactions constructor.
   */
  public static SyncTransactions newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BaseTransactionRepository cartRepository,
      InventoryTransactionRepository inventoryTransactionRepository,
      SaleTransactionRepository saleTransactionRepository) {
    return new SyncTransactions(threadExecutor, postExecutionThread, cartRepository, inventoryTransactionRepository, saleTransactionRepository);
  }
}
