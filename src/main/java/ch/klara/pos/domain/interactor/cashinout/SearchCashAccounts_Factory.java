/*
 * Dagger Factory that builds SearchCashAccounts from three providers. Each get call asks every
 * provider for a value and creates a new use case. Sharing of dependencies therefore depends on
 * the providers' own scoping. newInstance, in the same package, can call the package-private
 * constructor directly.
 */
package ch.klara.pos.domain.interactor.cashinout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCashAccounts_Factory implements Factory<SearchCashAccounts> {
  /**
   * Providers are kept instead of resolved values, so dependencies are resolved again on every
   * get.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashAccountRepository> repositoryProvider;

  public SearchCashAccounts_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashAccountRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchCashAccounts get() {
    // Values are fetched in constructor parameter order and handed to newInstance, which holds the
    // single construction path.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static SearchCashAccounts_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashAccountRepository> repositoryProvider) {
    return new SearchCashAccounts_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }

  /**
   * Builds a use case directly from values already at hand.
   */
  public static SearchCashAccounts newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CashAccountRepository repository) {
    return new SearchCashAccounts(threadExecutor, postExecutionThread, repository);
  }
}
