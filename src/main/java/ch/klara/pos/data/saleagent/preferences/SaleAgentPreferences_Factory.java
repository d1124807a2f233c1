/*
 * Dagger factory for SaleAgentPreferences. It holds a Provider of SharedPreferences and asks it
 * for a value each time an instance is built. get() goes through the static newInstance, so both
 * build the object the same way.
 */
package ch.klara.pos.data.saleagent.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAgentPreferences_Factory implements Factory<SaleAgentPreferences> {
    private final Provider<SharedPreferences> preferencesProvider;

    public SaleAgentPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaleAgentPreferences get() {
    // Each call builds a new SaleAgentPreferences. No instance is cached here.
    return newInstance(preferencesProvider.get());
  }

  public static SaleAgentPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    // Keeps the provider itself rather than a resolved value, so nothing is fetched until get() is
    // called.
    return new SaleAgentPreferences_Factory(preferencesProvider);
  }

  public static SaleAgentPreferences newInstance(SharedPreferences preferences) {
    return new SaleAgentPreferences(preferences);
  }
}
