/*
 * Builds LoadCustomerById instances through Dagger's Factory interface. create stores providers
 * for the thread executor, the post-execution thread and the customer repository. Each get()
 * resolves all three and passes them to newInstance, which calls the public constructor.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCustomerById_Factory implements Factory<LoadCustomerById> {
  /**
   * Held unresolved so that each get() call looks up the dependencies afresh.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public LoadCustomerById_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public LoadCustomerById get() {
    // Each call creates a new use case; sharing of the executor or repository between calls
    // depends on the provider bindings.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get());
  }

  public static LoadCustomerById_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Static entry point that only stores the providers.
    return new LoadCustomerById_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static LoadCustomerById newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
    // Skips the providers for callers that already hold the three dependencies.
    return new LoadCustomerById(threadExecutor, postExecutionThread, customerRepository);
  }
}
