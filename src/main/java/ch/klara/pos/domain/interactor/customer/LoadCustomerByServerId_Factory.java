/*
 * Builds LoadCustomerByServerId instances through Dagger's Factory interface. create stores
 * providers for the thread executor, the post-execution thread and the customer repository. Each
 * get() resolves them and passes the values to newInstance, which calls the constructor.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCustomerByServerId_Factory implements Factory<LoadCustomerByServerId> {
  /**
   * Holds whichever provider Dagger wired in for the prioritize qualifier on the constructor. This
   * class knows the executor only by type and does not check the qualifier itself.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public LoadCustomerByServerId_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public LoadCustomerByServerId get() {
    // Each call builds a new use case from freshly resolved provider values.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get());
  }

  public static LoadCustomerByServerId_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new LoadCustomerByServerId_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static LoadCustomerByServerId newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
    // Whoever calls this directly must pass the executor meant for the prioritize qualifier
    // themselves, because no qualifier is applied on this path.
    return new LoadCustomerByServerId(threadExecutor, postExecutionThread, customerRepository);
  }
}
