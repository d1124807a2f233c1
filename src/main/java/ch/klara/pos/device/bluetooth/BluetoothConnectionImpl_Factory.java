/*
 * Dagger factory for BluetoothConnectionImpl that pulls a Context and a
 * BarcodeScannerInformationManager from their providers and hands both to the package-private
 * constructor.
 */
package ch.klara.pos.device.bluetooth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionImpl_Factory implements Factory<BluetoothConnectionImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider;

  public BluetoothConnectionImpl_Factory(Provider<Context> contextProvider,
      Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider) {
    this.contextProvider = contextProvider;
    this.barcodeScannerInformationManagerProvider = barcodeScannerInformationManagerProvider;
  }

  @Override
  public BluetoothConnectionImpl get() {
    // Both providers are queried on every get, so whether instances are shared depends on how the
    // providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), barcodeScannerInformationManagerProvider.get());
  }

  public static BluetoothConnectionImpl_Factory create(Provider<Context> contextProvider,
      Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider) {
    return new BluetoothConnectionImpl_Factory(contextProvider, barcodeScannerInformationManagerProvider);
  }

  /**
   * Static creation path for when the dependencies are already at hand; it constructs the
   * connection directly without any provider.
   */
  public static BluetoothConnectionImpl newInstance(Context context,
      BarcodeScannerInformationManager barcodeScannerInformationManager) {
    return new BluetoothConnectionImpl(context, barcodeScannerInformationManager);
  }
}
