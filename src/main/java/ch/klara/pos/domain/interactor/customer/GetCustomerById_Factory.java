/*
 * Produces GetCustomerById objects for Dagger from three providers captured at construction. Each
 * get pulls a thread executor, a post-execution thread and a customer repository from them and
 * passes these through newInstance. newInstance can also be called directly with values built by
 * hand.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerById_Factory implements Factory<GetCustomerById> {
  /**
   * Stored as providers rather than values, which delays resolution until each get.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public GetCustomerById_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public GetCustomerById get() {
    // The providers are queried in the same order as the constructor parameters of
    // GetCustomerById.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get());
  }

  public static GetCustomerById_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new GetCustomerById_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static GetCustomerById newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
    return new GetCustomerById(threadExecutor, postExecutionThread, customerRepository);
  }
}
