/*
 * Builds a BookingWidgetStatusPreferences for dependency injection; get() takes a
 * SharedPreferences from the provider and returns a new wrapper on every call, while create only
 * stores the provider and newInstance wraps a given instance directly.
 */
package ch.klara.pos.data.company.disk;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingWidgetStatusPreferences_Factory implements Factory<BookingWidgetStatusPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public BookingWidgetStatusPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BookingWidgetStatusPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static BookingWidgetStatusPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new BookingWidgetStatusPreferences_Factory(preferencesProvider);
  }

  public static BookingWidgetStatusPreferences newInstance(SharedPreferences preferences) {
    return new BookingWidgetStatusPreferences(preferences);
  }
}
