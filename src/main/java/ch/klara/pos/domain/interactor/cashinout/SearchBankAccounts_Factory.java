/*
 * Dagger Factory that builds SearchBankAccounts from four providers. Each get call asks every
 * provider for a value and constructs a fresh use case. Whether dependencies are shared between
 * instances therefore depends on how the providers themselves are scoped. create wraps providers
 * in a new factory. newInstance builds directly from ready values and, being in the same package,
 * can reach the package-private constructor.
 */
package ch.klara.pos.domain.interactor.cashinout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.repository.BankAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBankAccounts_Factory implements Factory<SearchBankAccounts> {
  /**
   * Providers are stored instead of resolved values, so each get call resolves its dependencies
   * anew.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BankAccountRepository> repositoryProvider;

  private final Provider<SearchInputRule> searchInputRuleProvider;

  public SearchBankAccounts_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BankAccountRepository> repositoryProvider,
      Provider<SearchInputRule> searchInputRuleProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchInputRuleProvider = searchInputRuleProvider;
  }

  @Override
  public SearchBankAccounts get() {
    // The four values are fetched in constructor parameter order and passed straight to
    // newInstance, so construction logic lives in one place.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        searchInputRuleProvider.get());
  }

  /**
   * Only stores the providers; none is called until get runs.
   */
  public static SearchBankAccounts_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BankAccountRepository> repositoryProvider,
      Provider<SearchInputRule> searchInputRuleProvider) {
    return new SearchBankAccounts_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        searchInputRuleProvider);
  }

  /**
   * Builds a use case from values already at hand, without any providers.
   */
  public static SearchBankAccounts newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BankAccountRepository repository,
      SearchInputRule searchInputRule) {
    return new SearchBankAccounts(
        threadExecutor, postExecutionThread, repository, searchInputRule);
  }
}
