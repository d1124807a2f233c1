/*
 * Supplies VariantPreferences to Dagger: get pulls SharedPreferences from the provider on every
 * call and builds a new instance, create wraps a provider in a factory, and newInstance constructs
 * directly from a given SharedPreferences object.
 */
package ch.klara.pos.data.variant.disk;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariantPreferences_Factory implements Factory<VariantPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public VariantPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VariantPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static VariantPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new VariantPreferences_Factory(preferencesProvider);
  }

  public static VariantPreferences newInstance(SharedPreferences preferences) {
    return new VariantPreferences(preferences);
  }
}
