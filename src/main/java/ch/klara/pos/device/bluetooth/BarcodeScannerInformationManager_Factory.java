/*
 * Dagger factory for BarcodeScannerInformationManager that feeds a SharedPreferences instance from
 * its provider into the package-private constructor.
 */
package ch.klara.pos.device.bluetooth;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerInformationManager_Factory implements Factory<BarcodeScannerInformationManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  public BarcodeScannerInformationManager_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BarcodeScannerInformationManager get() {
    // A new manager is built on each get; the provider decides whether the preferences instance is
    // shared.
    return newInstance(preferencesProvider.get());
  }

  public static BarcodeScannerInformationManager_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new BarcodeScannerInformationManager_Factory(preferencesProvider);
  }

  /**
   * Static entry point for creating the manager without a factory instance.
   */
  public static BarcodeScannerInformationManager newInstance(SharedPreferences preferences) {
    return new BarcodeScannerInformationManager(preferences);
  }
}
