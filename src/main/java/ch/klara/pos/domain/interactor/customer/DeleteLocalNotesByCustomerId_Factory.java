/*
 * Builds DeleteLocalNotesByCustomerId instances for Dagger from three providers: a thread
 * executor, a post-execution thread and a customer-note repository. The constructor and create
 * only store the providers. get resolves them each time it is called. newInstance does the actual
 * construction and can be called directly with dependencies that are already built.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLocalNotesByCustomerId_Factory implements Factory<DeleteLocalNotesByCustomerId> {
  /**
   * The providers are stored rather than the values they yield, so no dependency is resolved until
   * get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerNoteRepository> customerNoteRepositoryProvider;

  public DeleteLocalNotesByCustomerId_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerNoteRepositoryProvider = customerNoteRepositoryProvider;
  }

  @Override
  public DeleteLocalNotesByCustomerId get() {
    // Each get asks all three providers again, so whether the dependencies are shared between
    // instances depends on how those providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerNoteRepositoryProvider.get());
  }

  public static DeleteLocalNotesByCustomerId_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    return new DeleteLocalNotesByCustomerId_Factory(threadExecutorProvider, postExecutionThreadProvider, customerNoteRepositoryProvider);
  }

  public static DeleteLocalNotesByCustomerId newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerNoteRepository customerNoteRepository) {
    return new DeleteLocalNotesByCustomerId(threadExecutor, postExecutionThread, customerNoteRepository);
  }
}
