/*
 * Serves KlaraEmployeeRepository requests by taking a KlaraEmployeeRepositoryImpl from
 * implProvider and passing it to RepositoryModule.klaraEmployeeRepository. get returns the
 * module's result only when it is non-null. No work is done until get is called.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.klaraemployee.KlaraEmployeeRepositoryImpl;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_KlaraEmployeeRepositoryFactory implements Factory<KlaraEmployeeRepository> {
  private final RepositoryModule module;

  /**
   * Consulted afresh each time get runs; any sharing of the impl comes from this provider's
   * scoping.
   */
  private final Provider<KlaraEmployeeRepositoryImpl> implProvider;

  public RepositoryModule_KlaraEmployeeRepositoryFactory(RepositoryModule module, Provider<KlaraEmployeeRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public KlaraEmployeeRepository get() {
    return klaraEmployeeRepository(module, implProvider.get());
  }

  /**
   * Same as the constructor; each call yields a separate factory over the same module and
   * provider.
   */
  public static RepositoryModule_KlaraEmployeeRepositoryFactory create(RepositoryModule module, Provider<KlaraEmployeeRepositoryImpl> implProvider) {
    return new RepositoryModule_KlaraEmployeeRepositoryFactory(module, implProvider);
  }

  /**
   * Usable without a factory instance; a null from klaraEmployeeRepository raises
   * NullPointerException instead of being returned.
   */
  public static KlaraEmployeeRepository klaraEmployeeRepository(RepositoryModule instance, KlaraEmployeeRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.klaraEmployeeRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
