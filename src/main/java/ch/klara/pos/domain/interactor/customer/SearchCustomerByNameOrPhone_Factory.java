/*
 * Supplies SearchCustomerByNameOrPhone instances from four providers. get pulls the thread
 * executor, the post-execution thread, the customer repository and the input rule, in that order,
 * and passes them to newInstance. create wraps this class's constructor as a static entry point.
 * newInstance builds the use case directly from values the caller already holds.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCustomerByNameOrPhone_Factory implements Factory<SearchCustomerByNameOrPhone> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SearchInputRule> searchInputRuleProvider;

  public SearchCustomerByNameOrPhone_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SearchInputRule> searchInputRuleProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.searchInputRuleProvider = searchInputRuleProvider;
  }

  @Override
  public SearchCustomerByNameOrPhone get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get(),
        searchInputRuleProvider.get());
  }

  /**
   * Equivalent to the constructor, kept as a static way to turn four providers into a factory.
   */
  public static SearchCustomerByNameOrPhone_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SearchInputRule> searchInputRuleProvider) {
    return new SearchCustomerByNameOrPhone_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        customerRepositoryProvider,
        searchInputRuleProvider);
  }

  /**
   * Calls the package-private SearchCustomerByNameOrPhone constructor. This works only because
   * this class is in the same package, and the argument order must stay in step with that
   * constructor.
   */
  public static SearchCustomerByNameOrPhone newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository,
      SearchInputRule searchInputRule) {
    return new SearchCustomerByNameOrPhone(
        threadExecutor, postExecutionThread, customerRepository, searchInputRule);
  }
}
