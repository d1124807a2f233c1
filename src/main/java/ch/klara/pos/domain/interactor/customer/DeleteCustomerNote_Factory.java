/*
 * Dagger factory for DeleteCustomerNote. It keeps a Provider for each of the three constructor
 * dependencies and returns a newly built use case on every get(). Since nothing is memoized, any
 * scoping has to come from the providers passed in.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCustomerNote_Factory implements Factory<DeleteCustomerNote> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The repository the built use case sends each delete request to.
   */
  private final Provider<CustomerNoteRepository> customerNoteRepositoryProvider;

  public DeleteCustomerNote_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerNoteRepositoryProvider = customerNoteRepositoryProvider;
  }

  @Override
  public DeleteCustomerNote get() {
    // Resolves the executor, post-execution thread and repository in that order, then delegates to
    // newInstance.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerNoteRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, kept for wiring code.
   */
  public static DeleteCustomerNote_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    return new DeleteCustomerNote_Factory(threadExecutorProvider, postExecutionThreadProvider, customerNoteRepositoryProvider);
  }

  /**
   * Makes the use case straight from given values, without providers. get() relies on it, so
   * construction happens in one spot.
   */
  public static DeleteCustomerNote newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerNoteRepository customerNoteRepository) {
    return new DeleteCustomerNote(threadExecutor, postExecutionThread, customerNoteRepository);
  }
}
