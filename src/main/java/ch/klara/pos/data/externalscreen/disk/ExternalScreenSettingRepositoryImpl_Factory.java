/*
 * Dagger factory for the external-screen settings repository. Each get() takes a SharedPreferences
 * from the provider and constructs a new repository.
 */
package ch.klara.pos.data.externalscreen.disk;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalScreenSettingRepositoryImpl_Factory implements Factory<ExternalScreenSettingRepositoryImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ExternalScreenSettingRepositoryImpl_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ExternalScreenSettingRepositoryImpl get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a factory.
   */
  public static ExternalScreenSettingRepositoryImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ExternalScreenSettingRepositoryImpl_Factory(preferencesProvider);
  }

  /**
   * Builds the repository directly from an instance, bypassing the provider; get() delegates here.
   */
  public static ExternalScreenSettingRepositoryImpl newInstance(SharedPreferences preferences) {
    return new ExternalScreenSettingRepositoryImpl(preferences);
  }
}
