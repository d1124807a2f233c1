/*
 * Builds UpdateLocalCustomer objects for Dagger injection. It keeps one Provider for each
 * constructor dependency, and each get call pulls a value from every provider and passes them to
 * newInstance. The static create method wraps a ready set of providers into a factory. newInstance
 * builds the use case straight from values that are already resolved, so no providers are needed
 * there.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocalCustomer_Factory implements Factory<UpdateLocalCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public UpdateLocalCustomer_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public UpdateLocalCustomer get() {
    // The providers are queried in constructor-parameter order. Whether each get returns a shared
    // object or a new one depends on how the provider is bound, not on this factory.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get());
  }

  public static UpdateLocalCustomer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new UpdateLocalCustomer_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static UpdateLocalCustomer newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository) {
    return new UpdateLocalCustomer(threadExecutor, postExecutionThread, customerRepository);
  }
}
