/*
 * Dagger factory for AuthenticateRepository, named after the module method
 * authenticationRepository; get() fetches an AuthenticateRepositoryImpl from implProvider and
 * returns it through that method.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.authenticate.AuthenticateRepositoryImpl;
import ch.klara.pos.domain.repository.AuthenticateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_AuthenticationRepositoryFactory implements Factory<AuthenticateRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the implementation lazily, so nothing is built until get() runs.
   */
  private final Provider<AuthenticateRepositoryImpl> implProvider;

  public RepositoryModule_AuthenticationRepositoryFactory(RepositoryModule module,
      Provider<AuthenticateRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AuthenticateRepository get() {
    return authenticationRepository(module, implProvider.get());
  }

  public static RepositoryModule_AuthenticationRepositoryFactory create(RepositoryModule module,
      Provider<AuthenticateRepositoryImpl> implProvider) {
    return new RepositoryModule_AuthenticationRepositoryFactory(module, implProvider);
  }

  /**
   * Static form usable without a factory instance: it calls the module method directly on the
   * given instance and rejects a null return with a NullPointerException.
   */
  public static AuthenticateRepository authenticationRepository(RepositoryModule instance,
      AuthenticateRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.authenticationRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
