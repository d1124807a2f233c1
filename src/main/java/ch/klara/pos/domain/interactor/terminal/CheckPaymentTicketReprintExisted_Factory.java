/*
 * Dagger factory for CheckPaymentTicketReprintExisted. create() keeps the providers, and get()
 * builds a new use case on each call from freshly provided values.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPaymentTicketReprintExisted_Factory implements Factory<CheckPaymentTicketReprintExisted> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleTransactionRepository> saleTransactionRepositoryProvider;

  /**
   * The thread executor provider is used as passed. The target constructor expects the
   * "prioritize" executor, so the wiring must supply that binding.
   */
  public CheckPaymentTicketReprintExisted_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleTransactionRepositoryProvider = saleTransactionRepositoryProvider;
  }

  /**
   * Unlike the terminal use cases, this one receives its repository through the constructor. An
   * instance from get() is therefore ready to execute without calling the setter.
   */
  @Override
  public CheckPaymentTicketReprintExisted get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), saleTransactionRepositoryProvider.get());
  }

  public static CheckPaymentTicketReprintExisted_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    return new CheckPaymentTicketReprintExisted_Factory(threadExecutorProvider, postExecutionThreadProvider, saleTransactionRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, skipping the providers.
   */
  public static CheckPaymentTicketReprintExisted newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SaleTransactionRepository saleTransactionRepository) {
    return new CheckPaymentTicketReprintExisted(threadExecutor, postExecutionThread, saleTransactionRepository);
  }
}
