/*
 * Dagger factory for StoreRepositoryImpl that pulls a StorePreferences from its provider each time
 * get is called and passes it to the constructor.
 */
package ch.klara.pos.data.store.disk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
  private final Provider<StorePreferences> preferencesProvider;

  public StoreRepositoryImpl_Factory(Provider<StorePreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StoreRepositoryImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static StoreRepositoryImpl_Factory create(
      Provider<StorePreferences> preferencesProvider) {
    return new StoreRepositoryImpl_Factory(preferencesProvider);
  }

  /**
   * Performs the same construction without a provider, for callers that already hold the
   * preferences.
   */
  public static StoreRepositoryImpl newInstance(StorePreferences preferences) {
    return new StoreRepositoryImpl(preferences);
  }
}
