/*
 * Dagger Factory for UpdateCustomer built from three Providers matching its constructor. The
 * constructor and create only store the Providers. get() resolves all three at call time and
 * passes the results to newInstance, so each call returns a new UpdateCustomer. newInstance can be
 * called directly with ready dependencies and invokes the protected constructor in the order
 * thread executor, post-execution thread, repository.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCustomer_Factory implements Factory<UpdateCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public UpdateCustomer_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * The Customer to update is not involved here; it is supplied when the built use case runs, so
   * one factory serves any number of updates.
   */
  @Override
  public UpdateCustomer get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get());
  }

  public static UpdateCustomer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new UpdateCustomer_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static UpdateCustomer newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository) {
    return new UpdateCustomer(threadExecutor, postExecutionThread, customerRepository);
  }
}
