/*
 * Dagger Factory for CustomerPreferences. It holds one SharedPreferences Provider, and get() reads
 * it and passes the value to newInstance(), which calls the public constructor. Nothing is cached
 * here, so each get() call builds a new CustomerPreferences around whatever the provider returns.
 */
package ch.klara.pos.data.customer;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerPreferences_Factory implements Factory<CustomerPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CustomerPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CustomerPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static CustomerPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new CustomerPreferences_Factory(preferencesProvider);
  }

  public static CustomerPreferences newInstance(SharedPreferences preferences) {
    return new CustomerPreferences(preferences);
  }
}
