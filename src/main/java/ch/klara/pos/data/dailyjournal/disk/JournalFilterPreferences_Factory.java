/*
 * Dagger Factory that builds JournalFilterPreferences. get resolves SharedPreferences from the
 * provider and constructs a new instance on every call. create wraps a provider into a factory,
 * and newInstance builds the object directly from an already resolved SharedPreferences.
 */
package ch.klara.pos.data.dailyjournal.disk;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalFilterPreferences_Factory
    implements Factory<JournalFilterPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public JournalFilterPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public JournalFilterPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static JournalFilterPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new JournalFilterPreferences_Factory(preferencesProvider);
  }

  public static JournalFilterPreferences newInstance(SharedPreferences preferences) {
    return new JournalFilterPreferences(preferences);
  }
}
