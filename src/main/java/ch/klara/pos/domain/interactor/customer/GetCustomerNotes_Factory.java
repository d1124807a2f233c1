/*
 * Supplies GetCustomerNotes objects to Dagger. It holds providers for a thread executor, a
 * post-execution thread and a customer-note repository. get resolves each of them on every call
 * and passes them to newInstance, which uses the protected GetCustomerNotes constructor visible
 * within this package.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerNotes_Factory implements Factory<GetCustomerNotes> {
  /**
   * Providers are kept instead of instances, so each dependency is resolved only when get is
   * called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerNoteRepository> customerNoteRepositoryProvider;

  public GetCustomerNotes_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerNoteRepositoryProvider = customerNoteRepositoryProvider;
  }

  @Override
  public GetCustomerNotes get() {
    // Whether repeated gets share the same executor, thread or repository depends on the scoping
    // behind each provider.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerNoteRepositoryProvider.get());
  }

  public static GetCustomerNotes_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    // A new factory is created on each call and wraps the given providers as they are.
    return new GetCustomerNotes_Factory(threadExecutorProvider, postExecutionThreadProvider, customerNoteRepositoryProvider);
  }

  public static GetCustomerNotes newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerNoteRepository customerNoteRepository) {
    return new GetCustomerNotes(threadExecutor, postExecutionThread, customerNoteRepository);
  }
}
