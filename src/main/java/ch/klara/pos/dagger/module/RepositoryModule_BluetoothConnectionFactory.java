/*
 * Supplies the BluetoothConnection binding: get() takes a BluetoothConnectionImpl from
 * implProvider and passes it to RepositoryModule.bluetoothConnection, which decides what is
 * returned. Whether instances are shared depends on how implProvider is scoped.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.device.bluetooth.BluetoothConnectionImpl;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_BluetoothConnectionFactory implements Factory<BluetoothConnection> {
  private final RepositoryModule module;

  private final Provider<BluetoothConnectionImpl> implProvider;

  public RepositoryModule_BluetoothConnectionFactory(RepositoryModule module,
      Provider<BluetoothConnectionImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BluetoothConnection get() {
    // The provider is asked again on every call, and this factory keeps no instance of its own.
    return bluetoothConnection(module, implProvider.get());
  }

  public static RepositoryModule_BluetoothConnectionFactory create(RepositoryModule module,
      Provider<BluetoothConnectionImpl> implProvider) {
    return new RepositoryModule_BluetoothConnectionFactory(module, implProvider);
  }

  public static BluetoothConnection bluetoothConnection(RepositoryModule instance,
      BluetoothConnectionImpl impl) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never get a null BluetoothConnection.
    return Preconditions.checkNotNull(instance.bluetoothConnection(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
