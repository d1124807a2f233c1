/*
 * Resolves ConfigurationRepository requests: get asks implProvider for a
 * ConfigurationRepositoryImpl and passes it to RepositoryModule.provideConfigurationRepo, then
 * returns the result after a null check. Both dependencies are fixed at construction, and no work
 * happens until get is called.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.configuration.ConfigurationRepositoryImpl;
import ch.klara.pos.domain.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigurationRepoFactory implements Factory<ConfigurationRepository> {
  private final RepositoryModule module;

  /**
   * Read once per get, so repeated calls may or may not return the same impl, depending on this
   * provider's scoping.
   */
  private final Provider<ConfigurationRepositoryImpl> implProvider;

  public RepositoryModule_ProvideConfigurationRepoFactory(RepositoryModule module, Provider<ConfigurationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Delegates to the static helper so that the instance path and the static path run identical
    // code.
    return provideConfigurationRepo(module, implProvider.get());
  }

  public static RepositoryModule_ProvideConfigurationRepoFactory create(RepositoryModule module, Provider<ConfigurationRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideConfigurationRepoFactory(module, implProvider);
  }

  /**
   * If provideConfigurationRepo returns null, NullPointerException is thrown with the message
   * below rather than null being returned.
   */
  public static ConfigurationRepository provideConfigurationRepo(RepositoryModule instance, ConfigurationRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.provideConfigurationRepo(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
