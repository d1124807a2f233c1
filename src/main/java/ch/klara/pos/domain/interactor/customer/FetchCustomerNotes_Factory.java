/*
 * Supplies FetchCustomerNotes objects to Dagger from three providers held since construction. get
 * resolves a thread executor, a post-execution thread and a note repository from those providers
 * and hands them to newInstance. newInstance can call the protected FetchCustomerNotes constructor
 * because both classes are in the same package.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCustomerNotes_Factory implements Factory<FetchCustomerNotes> {
  /**
   * Held as providers, so nothing is resolved until get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerNoteRepository> customerNoteRepositoryProvider;

  public FetchCustomerNotes_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerNoteRepositoryProvider = customerNoteRepositoryProvider;
  }

  @Override
  public FetchCustomerNotes get() {
    // The arguments must follow newInstance's order: executor, then post-execution thread, then
    // repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerNoteRepositoryProvider.get());
  }

  public static FetchCustomerNotes_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    // Unlike FilterCustomer_Factory, this builds a new factory on every call because each factory
    // carries its own providers.
    return new FetchCustomerNotes_Factory(threadExecutorProvider, postExecutionThreadProvider, customerNoteRepositoryProvider);
  }

  public static FetchCustomerNotes newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerNoteRepository customerNoteRepository) {
    return new FetchCustomerNotes(threadExecutor, postExecutionThread, customerNoteRepository);
  }
}
