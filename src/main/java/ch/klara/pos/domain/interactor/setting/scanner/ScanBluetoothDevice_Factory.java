/*
 * Dagger factory that builds ScanBluetoothDevice from three providers: a ThreadExecutor, a
 * PostExecutionThread and a BluetoothConnection. create() stores the providers once. get() pulls a
 * value from each and hands them to newInstance(), which calls the constructor.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanBluetoothDevice_Factory implements Factory<ScanBluetoothDevice> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BluetoothConnection> bluetoothConnectionProvider;

  public ScanBluetoothDevice_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
  }

  /**
   * Each call asks every provider again and returns a new ScanBluetoothDevice. Whether the
   * executors or the connection are shared between instances depends only on how those providers
   * are bound.
   */
  @Override
  public ScanBluetoothDevice get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bluetoothConnectionProvider.get());
  }

  public static ScanBluetoothDevice_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    return new ScanBluetoothDevice_Factory(threadExecutorProvider, postExecutionThreadProvider, bluetoothConnectionProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static ScanBluetoothDevice newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BluetoothConnection bluetoothConnection) {
    return new ScanBluetoothDevice(threadExecutor, postExecutionThread, bluetoothConnection);
  }
}
