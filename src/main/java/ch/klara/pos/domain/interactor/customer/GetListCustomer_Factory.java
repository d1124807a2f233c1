/*
 * Builds GetListCustomer instances through Dagger's Factory interface. create stores four
 * providers: thread executor, post-execution thread, customer repository and customer filter. Each
 * get() resolves all four and passes them to newInstance in constructor order, which yields a new
 * use case holding those dependencies.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListCustomer_Factory implements Factory<GetListCustomer> {
  /**
   * The providers are held unresolved, so no dependency is created until get() runs, and each
   * get() resolves them again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<FilterCustomer> filterCustomerProvider;

  public GetListCustomer_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FilterCustomer> filterCustomerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.filterCustomerProvider = filterCustomerProvider;
  }

  @Override
  public GetListCustomer get() {
    // Each provider is called once per get(), in the same order as the constructor parameters.
    // Whether the resolved repository or filter is shared between use cases depends on the
    // providers' bindings.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get(), filterCustomerProvider.get());
  }

  public static GetListCustomer_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FilterCustomer> filterCustomerProvider) {
    // Static entry point. It only stores the providers and calls none of them.
    return new GetListCustomer_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider, filterCustomerProvider);
  }

  public static GetListCustomer newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerRepository customerRepository,
      FilterCustomer filterCustomer) {
    // Builds the use case directly from values the caller already holds, skipping the providers.
    // It can do this because the protected constructor is visible within the package.
    return new GetListCustomer(threadExecutor, postExecutionThread, customerRepository, filterCustomer);
  }
}
