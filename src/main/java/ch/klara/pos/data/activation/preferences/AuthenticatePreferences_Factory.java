/*
 * Dagger Factory for AuthenticatePreferences; get resolves the SharedPreferences and
 * EncryptionWrapper providers on each call and passes them, in constructor order, to newInstance.
 * create wraps the two providers, and newInstance builds the object directly from resolved values.
 */
package ch.klara.pos.data.activation.preferences;

import android.content.SharedPreferences;

import ch.klara.pos.data.common.encrpytion.EncryptionWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatePreferences_Factory
    implements Factory<AuthenticatePreferences> {
  /**
   * Held as providers, so values are resolved only when get runs, not when the factory is built.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<EncryptionWrapper> encryptionWrapperProvider;

  public AuthenticatePreferences_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<EncryptionWrapper> encryptionWrapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.encryptionWrapperProvider = encryptionWrapperProvider;
  }

  @Override
  public AuthenticatePreferences get() {
    return
        newInstance(preferencesProvider.get(), encryptionWrapperProvider.get());
  }

  public static AuthenticatePreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<EncryptionWrapper> encryptionWrapperProvider) {
    return new AuthenticatePreferences_Factory(preferencesProvider, encryptionWrapperProvider);
  }

  public static AuthenticatePreferences newInstance(
      SharedPreferences preferences, EncryptionWrapper encryptionWrapper) {
    return new AuthenticatePreferences(preferences, encryptionWrapper);
  }
}
