/*
 * Builds ResourceRepositoryImpl for Dagger. It keeps one Provider per constructor argument, and on
 * each get it pulls a value from every provider and calls the constructor. create wraps a set of
 * providers into a factory; newInstance is the plain constructor call that get delegates to.
 */
package ch.klara.pos.data.resource;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceRepositoryImpl_Factory implements Factory<ResourceRepositoryImpl> {
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<ResourceDao> resourceDaoProvider;

  public ResourceRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<ResourceDao> resourceDaoProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.resourceDaoProvider = resourceDaoProvider;
  }

  @Override
  public ResourceRepositoryImpl get() {
    // Every call builds a new repository; the providers are asked in constructor order, and
    // whether they hand back shared instances depends on their own scoping.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), resourceDaoProvider.get());
  }

  public static ResourceRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<ResourceDao> resourceDaoProvider) {
    return new ResourceRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, resourceDaoProvider);
  }

  /**
   * Static, so code that already holds the three concrete objects can build the repository without
   * any providers.
   */
  public static ResourceRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, ResourceDao resourceDao) {
    return new ResourceRepositoryImpl(authenticationConfig, authenticatePreferences, resourceDao);
  }
}
