/*
 * Supplies GetJournalFromServer to Dagger. It holds four providers, one per constructor argument,
 * and on each get it resolves every provider and passes the values to newInstance. create wraps a
 * set of providers into a factory, and newInstance builds the use case from values that are
 * already resolved. GetDailyJournal_Factory takes a Provider of this use case type, so this
 * factory can serve as the source of the server use case inside the daily journal.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalCalculation;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJournalFromServer_Factory implements Factory<GetJournalFromServer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DailyJournalRepository> repositoryProvider;

  private final Provider<JournalCalculation> journalCalculationProvider;

  public GetJournalFromServer_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DailyJournalRepository> repositoryProvider,
      Provider<JournalCalculation> journalCalculationProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.journalCalculationProvider = journalCalculationProvider;
  }

  @Override
  public GetJournalFromServer get() {
    // Every call constructs a new GetJournalFromServer from freshly resolved dependencies, and no
    // instance is kept here.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        journalCalculationProvider.get());
  }

  public static GetJournalFromServer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DailyJournalRepository> repositoryProvider,
      Provider<JournalCalculation> journalCalculationProvider) {
    return new GetJournalFromServer_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        journalCalculationProvider);
  }

  /**
   * Arguments are forwarded in the constructor's order: executor, post-execution thread,
   * repository, calculation.
   */
  public static GetJournalFromServer newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      DailyJournalRepository dailyJournalRepository,
      JournalCalculation journalCalculation) {
    return new GetJournalFromServer(
        threadExecutor, postExecutionThread, dailyJournalRepository, journalCalculation);
  }
}
