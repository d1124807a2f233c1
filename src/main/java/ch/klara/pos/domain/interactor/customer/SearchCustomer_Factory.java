/*
 * Supplies SearchCustomer instances from five providers. get pulls the thread executor, the
 * post-execution thread, the customer repository, the input rule and the customer filter, in that
 * order, and passes them to newInstance. create wraps this class's constructor as a static entry
 * point. newInstance builds the use case from five ready values, without going through providers.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCustomer_Factory implements Factory<SearchCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SearchInputRule> searchInputRuleProvider;

  private final Provider<FilterCustomer> filterCustomerProvider;

  public SearchCustomer_Factory(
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
  public SearchCustomer get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get(),
        searchInputRuleProvider.get(),
        filterCustomerProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static way to build the factory from five
   * providers.
   */
  public static SearchCustomer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SearchInputRule> searchInputRuleProvider,
      Provider<FilterCustomer> filterCustomerProvider) {
    return new SearchCustomer_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        customerRepositoryProvider,
        searchInputRuleProvider,
        filterCustomerProvider);
  }

  /**
   * The one place here that calls the SearchCustomer constructor. It is package-private, so this
   * call compiles only because both classes share a package, and any change to its parameter list
   * must be mirrored here.
   */
  public static SearchCustomer newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository,
      SearchInputRule searchInputRule,
      FilterCustomer filterCustomer) {
    return new SearchCustomer(
        threadExecutor,
        postExecutionThread,
        customerRepository,
        searchInputRule,
        filterCustomer);
  }
}
