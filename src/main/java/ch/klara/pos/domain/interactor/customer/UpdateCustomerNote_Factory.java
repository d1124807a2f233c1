/*
 * Dagger Factory for UpdateCustomerNote that keeps one Provider per constructor parameter: thread
 * executor, post-execution thread and CustomerNoteRepository. get() pulls a value from each
 * Provider on every call and passes them in that order to newInstance, which invokes the protected
 * constructor. create is the static factory method taking the three Providers. newInstance is
 * public and static, so callers can build the use case from existing objects without any Provider.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCustomerNote_Factory implements Factory<UpdateCustomerNote> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerNoteRepository> customerNoteRepositoryProvider;

  public UpdateCustomerNote_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerNoteRepositoryProvider = customerNoteRepositoryProvider;
  }

  /**
   * Each call builds a new UpdateCustomerNote; the note to update is not given here but later,
   * when the use case is run.
   */
  @Override
  public UpdateCustomerNote get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customerNoteRepositoryProvider.get());
  }

  public static UpdateCustomerNote_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    return new UpdateCustomerNote_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customerNoteRepositoryProvider);
  }

  public static UpdateCustomerNote newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerNoteRepository customerNoteRepository) {
    return new UpdateCustomerNote(threadExecutor, postExecutionThread, customerNoteRepository);
  }
}
