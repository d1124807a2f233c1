package ch.klara.pos.domain.interactor.inventory.restock;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.info.GetStoreInfo;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates PrioritizedGetRestockItemsFromCart use cases for Dagger from five providers. Alongside
 * the executors and the inventory transaction repository, it receives two other building blocks: a
 * GetCartItemHasRestockRule, which wraps the filter rule, and the GetStoreInfo use case. Each
 * get() resolves all five providers and passes them to newInstance, which calls the constructor.
 * create wraps providers in a factory, while newInstance works from values already in hand.
 */
public final class PrioritizedGetRestockItemsFromCart_Factory implements Factory<PrioritizedGetRestockItemsFromCart> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider;

  /**
   * Resolved on every get(). Each resolution may build a new GetCartItemHasRestockRule along with
   * a fresh filter rule, depending on how the provider is scoped.
   */
  private final Provider<GetCartItemHasRestockRule> getCartItemHasRestockRuleProvider;

  /**
   * Supplies the store-info use case, which comes last among the constructor arguments here,
   * unlike the serial-number factories where it comes before the repository.
   */
  private final Provider<GetStoreInfo> getStoreInfoProvider;

  public PrioritizedGetRestockItemsFromCart_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider,
      Provider<GetCartItemHasRestockRule> getCartItemHasRestockRuleProvider,
      Provider<GetStoreInfo> getStoreInfoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.inventoryTransactionRepositoryProvider = inventoryTransactionRepositoryProvider;
    this.getCartItemHasRestockRuleProvider = getCartItemHasRestockRuleProvider;
    this.getStoreInfoProvider = getStoreInfoProvider;
  }

  @Override
  public PrioritizedGetRestockItemsFromCart get() {
    // The providers are read left to right in the constructor's order: thread executor,
    // post-execution thread, repository, restock rule, then GetStoreInfo. A new use case is
    // returned each time.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), inventoryTransactionRepositoryProvider.get(), getCartItemHasRestockRuleProvider.get(), getStoreInfoProvider.get());
  }

  public static PrioritizedGetRestockItemsFromCart_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InventoryTransactionRepository> inventoryTransactionRepositoryProvider,
      Provider<GetCartItemHasRestockRule> getCartItemHasRestockRuleProvider,
      Provider<GetStoreInfo> getStoreInfoProvider) {
    return new PrioritizedGetRestockItemsFromCart_Factory(threadExecutorProvider, postExecutionThreadProvider, inventoryTransactionRepositoryProvider, getCartItemHasRestockRuleProvider, getStoreInfoProvider);
  }

  public static PrioritizedGetRestockItemsFromCart newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      InventoryTransactionRepository inventoryTransactionRepository,
      GetCartItemHasRestockRule getCartItemHasRestockRule, GetStoreInfo getStoreInfo) {
    // The argument order must match the constructor exactly. Here the repository comes before the
    // restock rule and GetStoreInfo, so code copied from the other factories cannot be reused
    // unchanged.
    return new PrioritizedGetRestockItemsFromCart(threadExecutor, postExecutionThread, inventoryTransactionRepository, getCartItemHasRestockRule, getStoreInfo);
  }
}
