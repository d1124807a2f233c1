/*
 * Dagger Factory for SyncCustomers built around three Providers, one per constructor parameter.
 * get() calls each Provider and passes the results to newInstance, giving a new SyncCustomers per
 * call. create is the static way to make the factory from Providers. newInstance calls the
 * protected constructor directly with ready dependencies and is public, so it works from any
 * package.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCustomers_Factory implements Factory<SyncCustomers> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SyncCustomers_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Provider values are fetched in constructor order: thread executor, post-execution thread,
   * repository. Changing the order in newInstance would mismatch the parameters.
   */
  @Override
  public SyncCustomers get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get());
  }

  public static SyncCustomers_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SyncCustomers_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static SyncCustomers newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository) {
    return new SyncCustomers(threadExecutor, postExecutionThread, customerRepository);
  }
}
