/*
 * Dagger Factory for SyncEditCustomer that stores Providers for the thread executor,
 * post-execution thread and CustomerRepository. Every get() pulls fresh values from all three and
 * routes them through newInstance, so each call returns a separate instance. create wires a
 * factory from the Providers. newInstance bypasses the Providers for callers that already hold the
 * dependencies, and being public it reaches the package-private constructor from outside the
 * package.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncEditCustomer_Factory implements Factory<SyncEditCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SyncEditCustomer_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * No instance is cached in this factory; reuse of dependencies depends only on how the Providers
   * are scoped.
   */
  @Override
  public SyncEditCustomer get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get());
  }

  public static SyncEditCustomer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SyncEditCustomer_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customerRepositoryProvider);
  }

  public static SyncEditCustomer newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository) {
    return new SyncEditCustomer(threadExecutor, postExecutionThread, customerRepository);
  }
}
