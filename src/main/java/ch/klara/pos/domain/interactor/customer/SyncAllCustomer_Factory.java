/*
 * Supplies SyncAllCustomer instances from four providers. get pulls the thread executor, the
 * post-execution thread, the customer repository and the note repository, in that order, and hands
 * them to newInstance. create wraps this class's constructor as a static entry point. newInstance
 * builds the use case directly when the caller already holds all four dependencies.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAllCustomer_Factory implements Factory<SyncAllCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerNoteRepository> customerNoteRepositoryProvider;

  public SyncAllCustomer_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerNoteRepositoryProvider = customerNoteRepositoryProvider;
  }

  @Override
  public SyncAllCustomer get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerRepositoryProvider.get(),
        customerNoteRepositoryProvider.get());
  }

  public static SyncAllCustomer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    // Only forwards to the constructor; it gives a static way to get a factory from providers.
    return new SyncAllCustomer_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        customerRepositoryProvider,
        customerNoteRepositoryProvider);
  }

  /**
   * Calls the SyncAllCustomer constructor, which is package-private and so reachable from here
   * only because both classes share a package; the argument order follows that constructor.
   */
  public static SyncAllCustomer newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerRepository customerRepository,
      CustomerNoteRepository customerNoteRepository) {
    return new SyncAllCustomer(
        threadExecutor, postExecutionThread, customerRepository, customerNoteRepository);
  }
}
