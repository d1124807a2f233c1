/*
 * Dagger factory that builds CustomerNotePreferences from a provider of SharedPreferences. Each
 * get call asks the provider for a SharedPreferences and returns a new instance.
 */
package ch.klara.pos.data.customer;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerNotePreferences_Factory implements Factory<CustomerNotePreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CustomerNotePreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CustomerNotePreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static CustomerNotePreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new CustomerNotePreferences_Factory(preferencesProvider);
  }

  /**
   * Static entry point that builds an instance directly from a SharedPreferences, with no provider
   * involved.
   */
  public static CustomerNotePreferences newInstance(SharedPreferences preferences) {
    return new CustomerNotePreferences(preferences);
  }
}
