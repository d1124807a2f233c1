/*
 * Creates ConnectBluetoothDevice use cases for the injector from three stored providers: a thread
 * executor, a post-execution thread and a BluetoothConnection. The static create method builds the
 * factory from the providers, and newInstance skips the providers for callers that already hold
 * the objects. Being in the same package lets it reach the protected constructor.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectBluetoothDevice_Factory
        implements Factory<ConnectBluetoothDevice> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<BluetoothConnection> bluetoothConnectionProvider;

    /**
     * Only keeps the providers, and no dependency is resolved until get is called.
     */
    public ConnectBluetoothDevice_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    }

    /**
     * Every call resolves all three providers again and returns a new use case. Two calls
     * therefore yield distinct objects even when the providers return the same dependencies.
     */
    @Override
    public ConnectBluetoothDevice get() {
        return new ConnectBluetoothDevice(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                bluetoothConnectionProvider.get());
    }

    public static ConnectBluetoothDevice_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        return new ConnectBluetoothDevice_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                bluetoothConnectionProvider);
    }

    /**
     * Direct construction from given objects, with no provider involved.
     */
    public static ConnectBluetoothDevice newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            BluetoothConnection bluetoothConnection) {
        return new ConnectBluetoothDevice(
                threadExecutor,
                postExecutionThread,
                bluetoothConnection);
    }
}
