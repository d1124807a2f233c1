/*
 * Provides a Logger4jRepository: get pulls a Logger4jRepositoryImpl from implProvider and hands it
 * to RepositoryModule.provideLog4jRepo, then returns the non-null result. The factory keeps no
 * state besides the two references given to its constructor.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.logger4j.Logger4jRepositoryImpl;
import ch.klara.pos.domain.repository.Logger4jRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLog4jRepoFactory implements Factory<Logger4jRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get, so whether the impl is shared depends on how this provider is scoped.
   */
  private final Provider<Logger4jRepositoryImpl> implProvider;

  public RepositoryModule_ProvideLog4jRepoFactory(RepositoryModule module, Provider<Logger4jRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Logger4jRepository get() {
    return provideLog4jRepo(module, implProvider.get());
  }

  /**
   * Same as the constructor; each call returns a new factory object over the same module.
   */
  public static RepositoryModule_ProvideLog4jRepoFactory create(RepositoryModule module, Provider<Logger4jRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideLog4jRepoFactory(module, implProvider);
  }

  /**
   * Usable without a factory instance; a null from provideLog4jRepo becomes a NullPointerException
   * with the message below.
   */
  public static Logger4jRepository provideLog4jRepo(RepositoryModule instance, Logger4jRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.provideLog4jRepo(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
