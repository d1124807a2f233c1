/*
 * Supplies a DeactivationRepository by pulling a DeactivationRepositoryImpl from implProvider and
 * routing it through RepositoryModule.deactiveRepository. get is the only entry point that reads
 * the stored fields, and it rejects a null module result.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.deactivation.DeactivationRepositoryImpl;
import ch.klara.pos.domain.repository.DeactivationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_DeactiveRepositoryFactory implements Factory<DeactivationRepository> {
  private final RepositoryModule module;

  /**
   * Requested lazily, once per get call, never in the constructor.
   */
  private final Provider<DeactivationRepositoryImpl> implProvider;

  public RepositoryModule_DeactiveRepositoryFactory(RepositoryModule module, Provider<DeactivationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DeactivationRepository get() {
    // The impl is fetched first because it is the argument; the module method then decides what
    // DeactivationRepository is returned.
    return deactiveRepository(module, implProvider.get());
  }

  public static RepositoryModule_DeactiveRepositoryFactory create(RepositoryModule module, Provider<DeactivationRepositoryImpl> implProvider) {
    return new RepositoryModule_DeactiveRepositoryFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the message below if deactiveRepository returns null.
   */
  public static DeactivationRepository deactiveRepository(RepositoryModule instance, DeactivationRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.deactiveRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
