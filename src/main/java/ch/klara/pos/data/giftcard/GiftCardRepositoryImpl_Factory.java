/*
 * Builds the gift card repository for dependency injection from three providers. create only
 * stores the providers. Each get call asks every provider for its current value and passes the
 * values to newInstance, which calls the package-private constructor. Whether instances are shared
 * therefore depends on the providers and the component, not on this factory.
 */
package ch.klara.pos.data.giftcard;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.transaction.cloud.GiftCardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardRepositoryImpl_Factory implements Factory<GiftCardRepositoryImpl> {
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<GiftCardApi> giftCardApiProvider;

  public GiftCardRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<GiftCardApi> giftCardApiProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.giftCardApiProvider = giftCardApiProvider;
  }

  @Override
  public GiftCardRepositoryImpl get() {
    // The providers are read on every call, in the constructor's argument order.
    return newInstance(
        authenticationConfigProvider.get(),
        authenticatePreferencesProvider.get(),
        giftCardApiProvider.get());
  }

  public static GiftCardRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<GiftCardApi> giftCardApiProvider) {
    return new GiftCardRepositoryImpl_Factory(
        authenticationConfigProvider, authenticatePreferencesProvider, giftCardApiProvider);
  }

  /**
   * Lets injection code construct the repository directly when it already holds the three
   * dependencies, without going through providers.
   */
  public static GiftCardRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences preferencesHelper,
      GiftCardApi api) {
    return new GiftCardRepositoryImpl(authenticationConfig, preferencesHelper, api);
  }
}
