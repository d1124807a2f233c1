/*
 * Provides GetPairedBluetoothDevice instances for injection, holding a provider for each of the
 * three constructor arguments and resolving them on every get call. The static create builds this
 * factory from providers, while newInstance constructs the use case straight from objects the
 * caller already has. Being in the same package lets it call the protected constructor.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPairedBluetoothDevice_Factory
        implements Factory<GetPairedBluetoothDevice> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<BluetoothConnection> bluetoothConnectionProvider;

    /**
     * Stores the providers without calling them, so building the factory resolves nothing.
     */
    public GetPairedBluetoothDevice_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    }

    /**
     * Resolves the thread executor, the post-execution thread and the BluetoothConnection in that
     * order, then returns a new use case. Each call creates another instance.
     */
    @Override
    public GetPairedBluetoothDevice get() {
        return new GetPairedBluetoothDevice(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                bluetoothConnectionProvider.get());
    }

    public static GetPairedBluetoothDevice_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        return new GetPairedBluetoothDevice_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                bluetoothConnectionProvider);
    }

    /**
     * Skips the providers entirely and hands the given objects to the constructor.
     */
    public static GetPairedBluetoothDevice newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            BluetoothConnection bluetoothConnection) {
        return new GetPairedBluetoothDevice(
                threadExecutor,
                postExecutionThread,
                bluetoothConnection);
    }
}
