/*
 * Dagger factory that builds a new StorePreferences from the injected SharedPreferences provider
 * on each get call.
 */
package ch.klara.pos.data.store.disk;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePreferences_Factory implements Factory<StorePreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public StorePreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StorePreferences get() {
    // The provider is asked on every call, so whether instances share one preferences object
    // depends on how it is bound.
    return newInstance(preferencesProvider.get());
  }

  public static StorePreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new StorePreferences_Factory(preferencesProvider);
  }

  /**
   * Static path for a caller that already holds the preferences and needs no provider.
   */
  public static StorePreferences newInstance(SharedPreferences preferences) {
    return new StorePreferences(preferences);
  }
}
