/*
 * Builds GetCustomerTotalTurnover instances for Dagger from providers of a thread executor, a
 * post-execution thread and a customer repository. The factory only stores these providers. get
 * resolves them on each call and hands the values to newInstance, which reaches the protected
 * constructor because it is in the same package.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerTotalTurnover_Factory implements Factory<GetCustomerTotalTurnover> {
  /**
   * Stored as providers so resolution waits until get rather than happening when the factory is
   * built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public GetCustomerTotalTurnover_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public GetCustomerTotalTurnover get() {
    // All three providers are queried again on every call, so sharing of the dependencies follows
    // their scoping.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get());
  }

  public static GetCustomerTotalTurnover_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Each call yields a new factory; unlike FilterCustomer_Factory there is no shared instance.
    return new GetCustomerTotalTurnover_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static GetCustomerTotalTurnover newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
    return new GetCustomerTotalTurnover(threadExecutor, postExecutionThread, customerRepository);
  }
}
