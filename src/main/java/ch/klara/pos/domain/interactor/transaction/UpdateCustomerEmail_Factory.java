/*
 * Dagger Factory that builds UpdateCustomerEmail. Providers for executor, post-execution thread
 * and CustomerRepository are stored at construction, read on each get call, and their values
 * passed to newInstance.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCustomerEmail_Factory implements Factory<UpdateCustomerEmail> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies one repository that serves both the update and the server sync the use case starts
   * afterwards.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public UpdateCustomerEmail_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public UpdateCustomerEmail get() {
    // Returns a new use case on every call, and each Provider is resolved again each time.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get());
  }

  /**
   * Static counterpart of the public constructor; it resolves nothing.
   */
  public static UpdateCustomerEmail_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new UpdateCustomerEmail_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  /**
   * Builds the use case directly from resolved values. The protected constructor is reachable
   * because both classes share a package.
   */
  public static UpdateCustomerEmail newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository) {
    return new UpdateCustomerEmail(
        threadExecutor, postExecutionThread, customerRepository);
  }
}
