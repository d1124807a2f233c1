/*
 * Dagger factory for CreateCustomerNote. It stores a Provider for the thread executor, the
 * post-execution thread and the note repository, and builds a fresh use case from their current
 * values on each get(). The factory holds no instance of its own.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCustomerNote_Factory implements Factory<CreateCustomerNote> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The repository that the built use case forwards every create call to.
   */
  private final Provider<CustomerNoteRepository> customerNoteRepositoryProvider;

  public CreateCustomerNote_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerNoteRepositoryProvider = customerNoteRepositoryProvider;
  }

  @Override
  public CreateCustomerNote get() {
    // Each call pulls all three providers anew, in constructor order, and goes through
    // newInstance.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerNoteRepositoryProvider.get());
  }

  /**
   * Static way to build the factory, identical to calling its constructor.
   */
  public static CreateCustomerNote_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    return new CreateCustomerNote_Factory(threadExecutorProvider, postExecutionThreadProvider, customerNoteRepositoryProvider);
  }

  /**
   * Creates the use case from values in hand, bypassing the providers. get() uses this too, so
   * there is a single construction path.
   */
  public static CreateCustomerNote newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerNoteRepository customerNoteRepository) {
    return new CreateCustomerNote(threadExecutor, postExecutionThread, customerNoteRepository);
  }
}
