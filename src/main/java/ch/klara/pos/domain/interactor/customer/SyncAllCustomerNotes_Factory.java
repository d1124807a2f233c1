/*
 * Supplies SyncAllCustomerNotes instances from three providers. get pulls the thread executor, the
 * post-execution thread and the note repository, in that order, and passes them to newInstance.
 * create wraps this class's constructor as a static entry point. newInstance builds the use case
 * straight from values the caller already holds.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAllCustomerNotes_Factory implements Factory<SyncAllCustomerNotes> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerNoteRepository> repositoryProvider;

  public SyncAllCustomerNotes_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncAllCustomerNotes get() {
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static SyncAllCustomerNotes_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> repositoryProvider) {
    return new SyncAllCustomerNotes_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Calls the package-private SyncAllCustomerNotes constructor, which only code in this package
   * can reach.
   */
  public static SyncAllCustomerNotes newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerNoteRepository repository) {
    return new SyncAllCustomerNotes(threadExecutor, postExecutionThread, repository);
  }
}
