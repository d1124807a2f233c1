/*
 * Dagger Factory for SyncCreateCustomer that keeps three Providers matching the constructor's
 * parameters. get() resolves each Provider at call time and forwards the results to newInstance,
 * so every call yields a fresh use case wired with whatever the Providers return at that moment.
 * create is the static way to assemble the factory from Providers. newInstance takes already-built
 * dependencies and is public, which gives callers outside the package access to the
 * package-private constructor.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCreateCustomer_Factory implements Factory<SyncCreateCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SyncCreateCustomer_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Argument order matters: the values are passed as thread executor, post-execution thread, then
   * repository, which is the order newInstance and the constructor expect.
   */
  @Override
  public SyncCreateCustomer get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get());
  }

  public static SyncCreateCustomer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SyncCreateCustomer_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static SyncCreateCustomer newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository) {
    return new SyncCreateCustomer(threadExecutor, postExecutionThread, customerRepository);
  }
}
