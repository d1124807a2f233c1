/*
 * Dagger factory that builds UnpairBluetoothDevice from a ThreadExecutor provider, a
 * PostExecutionThread provider and a BluetoothConnection provider. create() stores them, and get()
 * pulls fresh values and passes them through newInstance() to the protected constructor, which it
 * can reach from the same package.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnpairBluetoothDevice_Factory implements Factory<UnpairBluetoothDevice> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BluetoothConnection> bluetoothConnectionProvider;

  public UnpairBluetoothDevice_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
  }

  /**
   * Every call queries all three providers and returns a new use case. Sharing of the executors or
   * the connection is decided by the provider bindings, not here.
   */
  @Override
  public UnpairBluetoothDevice get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bluetoothConnectionProvider.get());
  }

  public static UnpairBluetoothDevice_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    return new UnpairBluetoothDevice_Factory(threadExecutorProvider, postExecutionThreadProvider, bluetoothConnectionProvider);
  }

  /**
   * Builds the use case directly from ready values, without going through providers.
   */
  public static UnpairBluetoothDevice newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BluetoothConnection bluetoothConnection) {
    return new UnpairBluetoothDevice(threadExecutor, postExecutionThread, bluetoothConnection);
  }
}
