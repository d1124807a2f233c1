/*
 * Provides GetCustomerIdsWithUnsyncedNotes instances to Dagger. The factory keeps providers for a
 * thread executor, a post-execution thread and a note repository. get resolves all three and
 * forwards them to newInstance. newInstance calls the use case's protected constructor, which it
 * can reach because both classes share a package.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerIdsWithUnsyncedNotes_Factory implements Factory<GetCustomerIdsWithUnsyncedNotes> {
  /**
   * Stored as providers rather than resolved objects, so the lookup is deferred until get.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CustomerNoteRepository> customerNoteRepositoryProvider;

  public GetCustomerIdsWithUnsyncedNotes_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customerNoteRepositoryProvider = customerNoteRepositoryProvider;
  }

  @Override
  public GetCustomerIdsWithUnsyncedNotes get() {
    // A fresh resolution happens on every call, so whether two instances share dependencies
    // depends on how the providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customerNoteRepositoryProvider.get());
  }

  public static GetCustomerIdsWithUnsyncedNotes_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CustomerNoteRepository> customerNoteRepositoryProvider) {
    // create does the same as the public constructor and caches nothing.
    return new GetCustomerIdsWithUnsyncedNotes_Factory(threadExecutorProvider, postExecutionThreadProvider, customerNoteRepositoryProvider);
  }

  public static GetCustomerIdsWithUnsyncedNotes newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CustomerNoteRepository customerNoteRepository) {
    return new GetCustomerIdsWithUnsyncedNotes(threadExecutor, postExecutionThread, customerNoteRepository);
  }
}
