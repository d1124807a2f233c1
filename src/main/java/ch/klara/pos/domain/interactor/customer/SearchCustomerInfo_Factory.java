/*
 * Supplies SearchCustomerInfo instances from five providers. get pulls the thread executor, the
 * post-execution thread, the customer repository, the input rule and the customer filter, in that
 * order, and passes them to newInstance. create wraps this class's constructor as a static entry
 * point. newInstance builds the use case from five values the caller already holds, without going
 * through providers.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCustomerInfo_Factory implements Factory<SearchCustomerInfo> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SearchInputRule> searchInputRuleProvider;

  private final Provider<FilterCustomer> filterCustomerProvider;

  public SearchCustomerInfo_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SearchInputRule> searchInputRuleProvider,
      Provider<FilterCustomer> filterCustomerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.searchInputRuleProvider = searchInputRuleProvider;
    this.filterCustomerProvider = filterCustomerProvider;
  }

  @Override
  public SearchCustomerInfo get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get(),
        searchInputRuleProvider.get(),
        filterCustomerProvider.get());
  }

  /**
   * Does nothing beyond the constructor; it exists so a factory can be obtained through a static
   * call.
   */
  public static SearchCustomerInfo_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SearchInputRule> searchInputRuleProvider,
      Provider<FilterCustomer> filterCustomerProvider) {
    return new SearchCustomerInfo_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        customerRepositoryProvider,
        searchInputRuleProvider,
        filterCustomerProvider);
  }

  /**
   * Calls the SearchCustomerInfo constructor. That constructor has no access modifier, so only
   * code in this package, such as this class, can reach it; the parameter order mirrors it
   * exactly.
   */
  public static SearchCustomerInfo newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository,
      SearchInputRule searchInputRule,
      FilterCustomer filterCustomer) {
    return new SearchCustomerInfo(
        threadExecutor,
        postExecutionThread,
        customerRepository,
        searchInputRule,
        filterCustomer);
  }
}
