package ch.klara.pos.data.resync;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReSyncRepositoryImpl_Factory implements Factory<ReSyncRepositoryImpl> {
  /**
   * Providers are stored, not resolved, so no dependency is obtained until get runs.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<FailedSyncHelper> failedSyncHelperProvider;

  private final Provider<ReSyncPreferences> reSyncPreferencesProvider;

  private final Provider<CheckServiceVersionApi> checkServiceVersionApiProvider;

  /**
   * Keeps the five providers in the same order as the repository constructor's parameters.
   */
  public ReSyncRepositoryImpl_Factory(Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<ReSyncPreferences> reSyncPreferencesProvider,
      Provider<CheckServiceVersionApi> checkServiceVersionApiProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.failedSyncHelperProvider = failedSyncHelperProvider;
    this.reSyncPreferencesProvider = reSyncPreferencesProvider;
    this.checkServiceVersionApiProvider = checkServiceVersionApiProvider;
  }

  @Override
  public ReSyncRepositoryImpl get() {
    // Each call resolves all five providers in turn and creates a new repository. Whether the
    // dependencies are shared depends on each provider's own scope.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), failedSyncHelperProvider.get(), reSyncPreferencesProvider.get(), checkServiceVersionApiProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them.
   */
  public static ReSyncRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<ReSyncPreferences> reSyncPreferencesProvider,
      Provider<CheckServiceVersionApi> checkServiceVersionApiProvider) {
    return new ReSyncRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, failedSyncHelperProvider, reSyncPreferencesProvider, checkServiceVersionApiProvider);
  }

  /**
   * Builds the repository from ready instances. Argument order must match the constructor, because
   * the first two arguments go on to BaseRepository.
   */
  public static ReSyncRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, FailedSyncHelper failedSyncHelper,
      ReSyncPreferences reSyncPreferences, CheckServiceVersionApi checkServiceVersionApi) {
    return new ReSyncRepositoryImpl(authenticationConfig, authenticatePreferences, failedSyncHelper, reSyncPreferences, checkServiceVersionApi);
  }
}
