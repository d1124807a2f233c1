package ch.klara.pos.data.resync;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReSyncPreferences_Factory implements Factory<ReSyncPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ReSyncPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReSyncPreferences get() {
    // Asks the provider for preferences on every call, so each get returns a new ReSyncPreferences
    // instance.
    return newInstance(preferencesProvider.get());
  }

  public static ReSyncPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ReSyncPreferences_Factory(preferencesProvider);
  }

  /**
   * Calls the constructor directly, and is usable without any provider.
   */
  public static ReSyncPreferences newInstance(SharedPreferences preferences) {
    return new ReSyncPreferences(preferences);
  }
}
