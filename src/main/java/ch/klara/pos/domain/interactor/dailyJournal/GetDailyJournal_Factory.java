/*
 * Supplies GetDailyJournal to Dagger. It keeps five providers, one per constructor argument, and
 * each get pulls a value from every provider in constructor order and hands them to newInstance.
 * create bundles a set of providers into a factory, and newInstance builds the use case from
 * values that are already resolved. newInstance can reach the protected constructor only because
 * this class shares the use case's package.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalCalculation;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDailyJournal_Factory implements Factory<GetDailyJournal> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DailyJournalRepository> repositoryProvider;

  /**
   * The server-journal use case arrives through its own provider. Whether different
   * GetDailyJournal objects share one GetJournalFromServer depends on how that binding is scoped.
   */
  private final Provider<GetJournalFromServer> getJournalFromServerProvider;

  private final Provider<JournalCalculation> journalCalculationProvider;

  public GetDailyJournal_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DailyJournalRepository> repositoryProvider,
      Provider<GetJournalFromServer> getJournalFromServerProvider,
      Provider<JournalCalculation> journalCalculationProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.getJournalFromServerProvider = getJournalFromServerProvider;
    this.journalCalculationProvider = journalCalculationProvider;
  }

  @Override
  public GetDailyJournal get() {
    // Each call resolves all five providers again and creates a new GetDailyJournal. Nothing is
    // cached in this factory.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        getJournalFromServerProvider.get(),
        journalCalculationProvider.get());
  }

  public static GetDailyJournal_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DailyJournalRepository> repositoryProvider,
      Provider<GetJournalFromServer> getJournalFromServerProvider,
      Provider<JournalCalculation> journalCalculationProvider) {
    return new GetDailyJournal_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        getJournalFromServerProvider,
        journalCalculationProvider);
  }

  /**
   * The argument order must match the GetDailyJournal constructor: executor, post-execution
   * thread, repository, server use case, then calculation last.
   */
  public static GetDailyJournal newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      DailyJournalRepository dailyJournalRepository,
      GetJournalFromServer getJournalFromServer,
      JournalCalculation journalCalculation) {
    return new GetDailyJournal(
        threadExecutor,
        postExecutionThread,
        dailyJournalRepository,
        getJournalFromServer,
        journalCalculation);
  }
}
