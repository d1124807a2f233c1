/*
 * Builds LoadCustomerByUuid instances through Dagger's Factory interface. create stores providers
 * for the thread executor, the post-execution thread and the customer repository. Each get()
 * resolves the three and hands them to newInstance, which calls the public constructor.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCustomerByUuid_Factory implements Factory<LoadCustomerByUuid> {
  /**
   * Held unresolved so the dependencies are looked up on each get() call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public LoadCustomerByUuid_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public LoadCustomerByUuid get() {
    // Returns a new use case on every call; whether the repository is shared depends on its
    // provider's binding.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get());
  }

  public static LoadCustomerByUuid_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Static entry point that stores the providers without calling any of them.
    return new LoadCustomerByUuid_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static LoadCustomerByUuid newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
    // Builds the use case from values the caller already has, bypassing the providers.
    return new LoadCustomerByUuid(threadExecutor, postExecutionThread, customerRepository);
  }
}
