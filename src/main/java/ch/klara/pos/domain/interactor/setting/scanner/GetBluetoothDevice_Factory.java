/*
 * Supplies GetBluetoothDevice objects built from a ThreadExecutor, a PostExecutionThread and a
 * BluetoothConnection. The factory holds the three providers and resolves them only inside get(),
 * forwarding the results to newInstance().
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBluetoothDevice_Factory implements Factory<GetBluetoothDevice> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The BluetoothConnection is resolved on each get() call; whether every GetBluetoothDevice sees
   * the same connection depends on this provider's binding.
   */
  private final Provider<BluetoothConnection> bluetoothConnectionProvider;

  public GetBluetoothDevice_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BluetoothConnection> bluetoothConnectionProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
  }

  @Override
  public GetBluetoothDevice get() {
    // Always constructs a new GetBluetoothDevice; no connection is opened or checked here.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bluetoothConnectionProvider.get());
  }

  public static GetBluetoothDevice_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BluetoothConnection> bluetoothConnectionProvider) {
    return new GetBluetoothDevice_Factory(threadExecutorProvider, postExecutionThreadProvider, bluetoothConnectionProvider);
  }

  public static GetBluetoothDevice newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, BluetoothConnection bluetoothConnection) {
    return new GetBluetoothDevice(threadExecutor, postExecutionThread, bluetoothConnection);
  }
}
