/*
 * Dagger Factory that builds SearchKlaraEmployees from four providers. Each get call asks every
 * provider for a value and constructs a fresh use case. Whether dependencies are shared across
 * instances therefore depends on how the providers are scoped. create wraps providers in a new
 * factory. newInstance builds from ready values and, in the same package, can reach the
 * package-private constructor.
 */
package ch.klara.pos.domain.interactor.cashinout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchKlaraEmployees_Factory implements Factory<SearchKlaraEmployees> {
  /**
   * Providers are stored rather than resolved values, so each get call resolves its dependencies
   * anew.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<KlaraEmployeeRepository> repositoryProvider;

  private final Provider<SearchInputRule> searchInputRuleProvider;

  public SearchKlaraEmployees_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<KlaraEmployeeRepository> repositoryProvider,
      Provider<SearchInputRule> searchInputRuleProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchInputRuleProvider = searchInputRuleProvider;
  }

  @Override
  public SearchKlaraEmployees get() {
    // The four values are fetched in constructor parameter order and passed to newInstance,
    // keeping construction in one place.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        searchInputRuleProvider.get());
  }

  /**
   * Only stores the providers; none is called until get runs.
   */
  public static SearchKlaraEmployees_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<KlaraEmployeeRepository> repositoryProvider,
      Provider<SearchInputRule> searchInputRuleProvider) {
    return new SearchKlaraEmployees_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        searchInputRuleProvider);
  }

  /**
   * Builds a use case directly from values already at hand, without providers.
   */
  public static SearchKlaraEmployees newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      KlaraEmployeeRepository repository,
      SearchInputRule searchInputRule) {
    return new SearchKlaraEmployees(
        threadExecutor, postExecutionThread, repository, searchInputRule);
  }
}
