/*
 * Supplies PrioritizedSaveTakeOutTransaction instances for Dagger injection. It keeps one Provider
 * per constructor dependency. Each get() asks every provider for a value and passes the five
 * values to newInstance in a fixed order: executor, post-execution thread, store-info use case,
 * converter, repository. create wraps five providers in a new factory, while newInstance builds
 * the use case straight from ready dependencies.
 */
package ch.klara.pos.domain.interactor.inventory.takeout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.info.GetStoreInfo;
import ch.klara.pos.domain.interactor.inventory.TransactionItemToInventoryConverter;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from its five final providers, so one factory can serve any number of get()
 * calls.
 */
public final class PrioritizedSaveTakeOutTransaction_Factory implements Factory<PrioritizedSaveTakeOutTransaction> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetStoreInfo> getStoreInfoProvider;

  private final Provider<TransactionItemToInventoryConverter> converterProvider;

  private final Provider<InventoryTransactionRepository> repositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public PrioritizedSaveTakeOutTransaction_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetStoreInfo> getStoreInfoProvider,
      Provider<TransactionItemToInventoryConverter> converterProvider,
      Provider<InventoryTransactionRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getStoreInfoProvider = getStoreInfoProvider;
    this.converterProvider = converterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrioritizedSaveTakeOutTransaction get() {
    // Every call invokes each provider's get() again, so whether dependencies are shared between
    // use cases depends on how each provider is scoped. The argument order must match the
    // constructor's parameters.
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), getStoreInfoProvider.get(), converterProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It takes the same five providers in
   * the same order.
   */
  public static PrioritizedSaveTakeOutTransaction_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetStoreInfo> getStoreInfoProvider,
      Provider<TransactionItemToInventoryConverter> converterProvider,
      Provider<InventoryTransactionRepository> repositoryProvider) {
    return new PrioritizedSaveTakeOutTransaction_Factory(executorProvider, postExecutionThreadProvider, getStoreInfoProvider, converterProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the use case without providers.
   * get() also routes through here, so constructor changes need only this call updated.
   */
  public static PrioritizedSaveTakeOutTransaction newInstance(ThreadExecutor executor,
      PostExecutionThread postExecutionThread, GetStoreInfo getStoreInfo,
      TransactionItemToInventoryConverter converter,
      InventoryTransactionRepository repository) {
    return new PrioritizedSaveTakeOutTransaction(executor, postExecutionThread, getStoreInfo, converter, repository);
  }
}
