/*
 * Serves DailyJournalRepository instances: get asks implProvider for a DailyJournalRepositoryImpl
 * and passes it to RepositoryModule.dailyJournalRepository, whose result must be non-null. The
 * same module object is reused for every call made through this factory.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.dailyjournal.DailyJournalRepositoryImpl;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_DailyJournalRepositoryFactory implements Factory<DailyJournalRepository> {
  private final RepositoryModule module;

  /**
   * Consulted on each get, so the lifetime of the DailyJournalRepositoryImpl is decided by this
   * provider, not by the factory.
   */
  private final Provider<DailyJournalRepositoryImpl> implProvider;

  public RepositoryModule_DailyJournalRepositoryFactory(RepositoryModule module, Provider<DailyJournalRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DailyJournalRepository get() {
    return dailyJournalRepository(module, implProvider.get());
  }

  public static RepositoryModule_DailyJournalRepositoryFactory create(RepositoryModule module, Provider<DailyJournalRepositoryImpl> implProvider) {
    return new RepositoryModule_DailyJournalRepositoryFactory(module, implProvider);
  }

  /**
   * Performs the module call plus null check that get delegates to; a null from the module raises
   * NullPointerException with the message shown.
   */
  public static DailyJournalRepository dailyJournalRepository(RepositoryModule instance, DailyJournalRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.dailyJournalRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
