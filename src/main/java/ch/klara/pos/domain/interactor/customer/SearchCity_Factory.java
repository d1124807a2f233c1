/*
 * Supplies SearchCity instances from four providers. get pulls one value from each provider, in
 * constructor order, and passes them to newInstance, which calls the SearchCity constructor.
 * create only wraps this class's constructor. newInstance lets a caller that already holds the
 * four dependencies build a SearchCity without any providers.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.business.SearchPostCodeRule;
import ch.klara.pos.domain.repository.CityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCity_Factory implements Factory<SearchCity> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<SearchPostCodeRule> searchPostCodeRuleProvider;

  public SearchCity_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SearchPostCodeRule> searchPostCodeRuleProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.searchPostCodeRuleProvider = searchPostCodeRuleProvider;
  }

  @Override
  public SearchCity get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        cityRepositoryProvider.get(),
        searchPostCodeRuleProvider.get());
  }

  /**
   * Same result as calling the constructor. It only gives callers a static entry point that takes
   * the providers.
   */
  public static SearchCity_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<SearchPostCodeRule> searchPostCodeRuleProvider) {
    return new SearchCity_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        cityRepositoryProvider,
        searchPostCodeRuleProvider);
  }

  /**
   * The only place here that calls the SearchCity constructor. That constructor has no access
   * modifier, so it is reachable from this class only because both classes sit in the same
   * package.
   */
  public static SearchCity newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CityRepository cityRepository,
      SearchPostCodeRule searchPostCodeRule) {
    return new SearchCity(
        threadExecutor, postExecutionThread, cityRepository, searchPostCodeRule);
  }
}
