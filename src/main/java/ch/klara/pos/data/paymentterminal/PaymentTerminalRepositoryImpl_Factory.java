/*
 * Builds PaymentTerminalRepositoryImpl instances for Dagger from two injected providers. create
 * wraps the providers in a factory. get asks each provider for a value and passes both to
 * newInstance, which calls the constructor.
 */
package ch.klara.pos.data.paymentterminal;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTerminalRepositoryImpl_Factory implements Factory<PaymentTerminalRepositoryImpl> {
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  public PaymentTerminalRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
  }

  @Override
  public PaymentTerminalRepositoryImpl get() {
    // Every call resolves both providers, configuration first, and returns a new repository;
    // nothing is cached here, so any single-instance behaviour must come from scoping outside this
    // factory.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get());
  }

  public static PaymentTerminalRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider) {
    return new PaymentTerminalRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository directly, skipping the
   * providers.
   */
  public static PaymentTerminalRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences) {
    return new PaymentTerminalRepositoryImpl(authenticationConfig, authenticatePreferences);
  }
}
