/*
 * Assembles GetRestockItemsFromCart objects from five providers: a ThreadExecutor, a
 * PostExecutionThread, an InventoryTransactionRepository, a GetCartItemHasRestockRule and a
 * GetStoreInfo interactor. Nothing is resolved when the factory is made; get() resolves all five
 * and hands them to newInstance(). The object built here therefore depends on another interactor,
 * GetStoreInfo, alongside the repository.
 */
package ch.klara.pos.domain.interactor.inventory.restock;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.info.GetStoreInfo;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestockItemsFromCart_Factory implements Factory<GetRestockItemsFromCart> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<InventoryTransactionRepository> repoProvider;

  /**
   * Supplies the rule object passed as the fourth constructor argument, after the repository.
   */
  private final Provider<GetCartItemHasRestockRule> getCartItemHasRestockRuleProvider;

  /**
   * Each resolution may yield a new GetStoreInfo or a shared one, depending on how this provider
   * is bound.
   */
  private final Provider<GetStoreInfo> getStoreInfoProvider;

  public GetRestockItemsFromCart_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<InventoryTransactionRepository> repoProvider, Provider<GetCartItemHasRestockRule> getCartItemHasRestockRuleProvider, Provider<GetStoreInfo> getStoreInfoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repoProvider = repoProvider;
    this.getCartItemHasRestockRuleProvider = getCartItemHasRestockRuleProvider;
    this.getStoreInfoProvider = getStoreInfoProvider;
  }

  @Override
  public GetRestockItemsFromCart get() {
    // Argument order follows the GetRestockItemsFromCart constructor: repository, then the rule,
    // then GetStoreInfo. This differs from SaveTakeOutTransaction_Factory, where GetStoreInfo
    // comes before the repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repoProvider.get(), getCartItemHasRestockRuleProvider.get(), getStoreInfoProvider.get());
  }

  public static GetRestockItemsFromCart_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<InventoryTransactionRepository> repoProvider, Provider<GetCartItemHasRestockRule> getCartItemHasRestockRuleProvider, Provider<GetStoreInfo> getStoreInfoProvider) {
    return new GetRestockItemsFromCart_Factory(threadExecutorProvider, postExecutionThreadProvider, repoProvider, getCartItemHasRestockRuleProvider, getStoreInfoProvider);
  }

  /**
   * Lets callers construct the interactor directly with dependencies they already hold, bypassing
   * the providers.
   */
  public static GetRestockItemsFromCart newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, InventoryTransactionRepository repo, GetCartItemHasRestockRule getCartItemHasRestockRule, GetStoreInfo getStoreInfo) {
    return new GetRestockItemsFromCart(threadExecutor, postExecutionThread, repo, getCartItemHasRestockRule, getStoreInfo);
  }
}
