/*
 * Supplies SaveJournalFilter to Dagger from three providers: executor, post-execution thread and
 * repository. get resolves each provider and calls newInstance, create wraps providers into a
 * factory, and newInstance builds the use case from values that are already resolved.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveJournalFilter_Factory implements Factory<SaveJournalFilter> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DailyJournalRepository> repositoryProvider;

  public SaveJournalFilter_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DailyJournalRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveJournalFilter get() {
    // Each call builds a new SaveJournalFilter; the repository object it receives depends on how
    // that provider is bound.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static SaveJournalFilter_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DailyJournalRepository> repositoryProvider) {
    return new SaveJournalFilter_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Reaches the package-private constructor, so the factory must stay in the use case's package.
   */
  public static SaveJournalFilter newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      DailyJournalRepository dailyJournalRepository) {
    return new SaveJournalFilter(threadExecutor, postExecutionThread, dailyJournalRepository);
  }
}
