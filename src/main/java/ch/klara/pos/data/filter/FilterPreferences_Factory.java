/*
 * Dagger factory for FilterPreferences: get() pulls a SharedPreferences from the provider on each
 * call and wraps it in a new FilterPreferences, newInstance does the same construction with the
 * dependency already in hand, and create wraps a provider in a factory.
 */
package ch.klara.pos.data.filter;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterPreferences_Factory implements Factory<FilterPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public FilterPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FilterPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static FilterPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new FilterPreferences_Factory(preferencesProvider);
  }

  public static FilterPreferences newInstance(SharedPreferences preferences) {
    return new FilterPreferences(preferences);
  }
}
