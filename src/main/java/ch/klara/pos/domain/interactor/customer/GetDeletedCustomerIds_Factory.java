/*
 * Creates GetDeletedCustomerIds objects for Dagger. It keeps providers for a thread executor, a
 * post-execution thread and a customer repository. get resolves all three each time and passes
 * them to newInstance, which calls the protected constructor of the use case from within the same
 * package.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeletedCustomerIds_Factory implements Factory<GetDeletedCustomerIds> {
  /**
   * Holding providers rather than values defers every lookup until get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public GetDeletedCustomerIds_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public GetDeletedCustomerIds get() {
    // The arguments follow the constructor order of GetDeletedCustomerIds: executor,
    // post-execution thread, repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerRepositoryProvider.get());
  }

  public static GetDeletedCustomerIds_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // create stores the given providers in a new factory and caches nothing.
    return new GetDeletedCustomerIds_Factory(threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static GetDeletedCustomerIds newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
    return new GetDeletedCustomerIds(threadExecutor, postExecutionThread, customerRepository);
  }
}
