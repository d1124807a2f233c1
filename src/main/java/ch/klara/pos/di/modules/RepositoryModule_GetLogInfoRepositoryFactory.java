/*
 * Produces a LogInfoRepository by fetching a LogInfoRepositoryImpl from implProvider and passing
 * it to RepositoryModule.getLogInfoRepository. get returns the result only when it is non-null,
 * and it throws otherwise.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.transaction.cart.LogInfoRepositoryImpl;
import ch.klara.pos.domain.repository.LogInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetLogInfoRepositoryFactory implements Factory<LogInfoRepository> {
  private final RepositoryModule module;

  /**
   * Requested anew on each get, so the impl's lifetime is set by this provider rather than by the
   * factory.
   */
  private final Provider<LogInfoRepositoryImpl> implProvider;

  public RepositoryModule_GetLogInfoRepositoryFactory(RepositoryModule module, Provider<LogInfoRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LogInfoRepository get() {
    // The provider is evaluated first as the argument, and only then is the module method called
    // with it.
    return getLogInfoRepository(module, implProvider.get());
  }

  public static RepositoryModule_GetLogInfoRepositoryFactory create(RepositoryModule module, Provider<LogInfoRepositoryImpl> implProvider) {
    return new RepositoryModule_GetLogInfoRepositoryFactory(module, implProvider);
  }

  /**
   * Usable without a factory instance; a null from getLogInfoRepository becomes a
   * NullPointerException.
   */
  public static LogInfoRepository getLogInfoRepository(RepositoryModule instance, LogInfoRepositoryImpl logInfoRepo) {
    return Preconditions.checkNotNull(instance.getLogInfoRepository(logInfoRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
