/*
 * Supplies an ExternalScreenSettingRepository on request: get takes an
 * ExternalScreenSettingRepositoryImpl from implProvider, passes it to
 * RepositoryModule.getExternalScreenSettingRepository, and returns the result after ensuring it is
 * not null. The interface and the impl come from different packages, and the module method is what
 * links them.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.externalscreen.disk.ExternalScreenSettingRepositoryImpl;
import ch.klara.pos.domain.repository.externalscreen.ExternalScreenSettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetExternalScreenSettingRepositoryFactory implements Factory<ExternalScreenSettingRepository> {
  private final RepositoryModule module;

  /**
   * Asked for a fresh value on each get; any sharing of the impl comes from this provider's own
   * scoping.
   */
  private final Provider<ExternalScreenSettingRepositoryImpl> implProvider;

  public RepositoryModule_GetExternalScreenSettingRepositoryFactory(RepositoryModule module, Provider<ExternalScreenSettingRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ExternalScreenSettingRepository get() {
    // Delegates to the static helper below so that the instance path and the static path run
    // identical code.
    return getExternalScreenSettingRepository(module, implProvider.get());
  }

  public static RepositoryModule_GetExternalScreenSettingRepositoryFactory create(RepositoryModule module, Provider<ExternalScreenSettingRepositoryImpl> implProvider) {
    return new RepositoryModule_GetExternalScreenSettingRepositoryFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the message below when getExternalScreenSettingRepository
   * returns null.
   */
  public static ExternalScreenSettingRepository getExternalScreenSettingRepository(RepositoryModule instance, ExternalScreenSettingRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.getExternalScreenSettingRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
