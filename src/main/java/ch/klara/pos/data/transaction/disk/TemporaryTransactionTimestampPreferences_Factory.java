/*
 * Lets Dagger build TemporaryTransactionTimestampPreferences: get() takes a SharedPreferences from
 * the held Provider and hands it to newInstance, which calls the injected constructor.
 */
package ch.klara.pos.data.transaction.disk;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporaryTransactionTimestampPreferences_Factory implements Factory<TemporaryTransactionTimestampPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TemporaryTransactionTimestampPreferences_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TemporaryTransactionTimestampPreferences get() {
    // Nothing is cached, so each get() asks the provider again and returns a new instance.
    return newInstance(preferencesProvider.get());
  }

  public static TemporaryTransactionTimestampPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new TemporaryTransactionTimestampPreferences_Factory(preferencesProvider);
  }

  public static TemporaryTransactionTimestampPreferences newInstance(
      SharedPreferences preferences) {
    return new TemporaryTransactionTimestampPreferences(preferences);
  }
}
