/*
 * Dagger Factory for SyncCustomerNotes holding three Providers: thread executor, post-execution
 * thread and CustomerNoteRepository. Each get() pulls one value from every Provider in that order
 * and hands them to newInstance, which runs the package-private constructor. create assembles a
 * factory from Providers, and newInstance may be used alone when the dependencies are already
 * built. Because nothing is cached, each get() gives a new use case.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCustomerNotes_Factory implements Factory<SyncCustomerNotes> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerNoteRepository> repositoryProvider;

  public SyncCustomerNotes_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The three Provider lookups happen at each call, so a Provider that returns new objects gives
   * each use case its own dependencies.
   */
  @Override
  public SyncCustomerNotes get() {
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static SyncCustomerNotes_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> repositoryProvider) {
    return new SyncCustomerNotes_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static SyncCustomerNotes newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CustomerNoteRepository repository) {
    return new SyncCustomerNotes(threadExecutor, postExecutionThread, repository);
  }
}
