/*
 * Dagger factory that makes a new PricePreferences on every get, taking the SharedPreferences from
 * the provider at that moment.
 */
package ch.klara.pos.data.price.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricePreferences_Factory implements Factory<PricePreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PricePreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PricePreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static PricePreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PricePreferences_Factory(preferencesProvider);
  }

  /**
   * Builds without a provider by handing an already obtained SharedPreferences to the
   * package-private constructor, which only this same-package class can reach.
   */
  public static PricePreferences newInstance(SharedPreferences preferences) {
    return new PricePreferences(preferences);
  }
}
