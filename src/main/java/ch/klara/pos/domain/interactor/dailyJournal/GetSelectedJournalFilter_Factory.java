/*
 * Supplies GetSelectedJournalFilter to Dagger from three providers: executor, post-execution
 * thread and repository. get resolves each provider and calls newInstance, create wraps providers
 * into a factory, and newInstance builds the use case from values that are already resolved.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedJournalFilter_Factory implements Factory<GetSelectedJournalFilter> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DailyJournalRepository> repositoryProvider;

  public GetSelectedJournalFilter_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DailyJournalRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedJournalFilter get() {
    // Each call resolves the three providers again and builds a new use case object.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static GetSelectedJournalFilter_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DailyJournalRepository> repositoryProvider) {
    return new GetSelectedJournalFilter_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * The use case's constructor is package-private, so this method works only while the factory
   * stays in the same package.
   */
  public static GetSelectedJournalFilter newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      DailyJournalRepository dailyJournalRepository) {
    return new GetSelectedJournalFilter(
        threadExecutor, postExecutionThread, dailyJournalRepository);
  }
}
