/*
 * Dagger factory that supplies ActivateRepository by taking an ActivateRepositoryImpl from its
 * provider and returning it through RepositoryModule.activateRepo, failing on null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.activation.ActivateRepositoryImpl;
import ch.klara.pos.domain.repository.ActivateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ActivateRepoFactory implements Factory<ActivateRepository> {
  private final RepositoryModule module;

  private final Provider<ActivateRepositoryImpl> implProvider;

  public RepositoryModule_ActivateRepoFactory(RepositoryModule module,
      Provider<ActivateRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ActivateRepository get() {
    return activateRepo(module, implProvider.get());
  }

  /**
   * create only wraps the constructor, giving callers a static entry point that takes the same two
   * arguments.
   */
  public static RepositoryModule_ActivateRepoFactory create(RepositoryModule module,
      Provider<ActivateRepositoryImpl> implProvider) {
    return new RepositoryModule_ActivateRepoFactory(module, implProvider);
  }

  public static ActivateRepository activateRepo(RepositoryModule instance,
      ActivateRepositoryImpl repoImpl) {
    // checkNotNull throws NullPointerException with the given message if the module method returns
    // null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.activateRepo(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
