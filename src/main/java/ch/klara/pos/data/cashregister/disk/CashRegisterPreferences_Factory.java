/*
 * Dagger factory for CashRegisterPreferences. get pulls a SharedPreferences from the provider and
 * builds a new instance each time, while newInstance builds one from a SharedPreferences already
 * at hand.
 */
package ch.klara.pos.data.cashregister.disk;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashRegisterPreferences_Factory implements Factory<CashRegisterPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CashRegisterPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CashRegisterPreferences get() {
    // The provider is asked on every call, so this factory caches no instance.
    return newInstance(preferencesProvider.get());
  }

  public static CashRegisterPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new CashRegisterPreferences_Factory(preferencesProvider);
  }

  public static CashRegisterPreferences newInstance(SharedPreferences preferences) {
    return new CashRegisterPreferences(preferences);
  }
}
