/*
 * Builds CategoryPreferences for Dagger: get() pulls a SharedPreferences from the provider on each
 * call and passes it through newInstance to the package-private constructor, so no instance is
 * cached here.
 */
package ch.klara.pos.data.category;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPreferences_Factory implements Factory<CategoryPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CategoryPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CategoryPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static CategoryPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    // Only wraps the provider; nothing is resolved until get() is called.
    return new CategoryPreferences_Factory(preferencesProvider);
  }

  public static CategoryPreferences newInstance(SharedPreferences preferences) {
    return new CategoryPreferences(preferences);
  }
}
