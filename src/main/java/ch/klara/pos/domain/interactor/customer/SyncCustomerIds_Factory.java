/*
 * Dagger Factory producing SyncCustomerIds. It stores a Provider for the thread executor, the
 * post-execution thread and the CustomerRepository. get() asks each Provider for a value every
 * time and passes them to newInstance, so instances are not reused by this class. create builds
 * the factory from the three Providers. newInstance is a static path that calls the protected
 * constructor with objects the caller already has.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCustomerIds_Factory implements Factory<SyncCustomerIds> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SyncCustomerIds_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * A new SyncCustomerIds is built on every call; the Providers are queried afresh, so any shared
   * instances come only from how they are scoped.
   */
  @Override
  public SyncCustomerIds get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get());
  }

  public static SyncCustomerIds_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SyncCustomerIds_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static SyncCustomerIds newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository) {
    return new SyncCustomerIds(threadExecutor, postExecutionThread, customerRepository);
  }
}
