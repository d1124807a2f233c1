/*
 * Constructs SavePairedBluetoothDevice for the injector from stored providers of a thread
 * executor, a post-execution thread and a BluetoothConnection. The static create packages the
 * providers into a factory, and newInstance builds the use case directly from supplied objects.
 * Sharing the package gives it access to the protected constructor.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePairedBluetoothDevice_Factory
        implements Factory<SavePairedBluetoothDevice> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<BluetoothConnection> bluetoothConnectionProvider;

    /**
     * The three providers are only stored, and resolving them is deferred to get.
     */
    public SavePairedBluetoothDevice_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    }

    /**
     * Each call resolves the providers again and returns a separate use case, built from whatever
     * they supply at that moment.
     */
    @Override
    public SavePairedBluetoothDevice get() {
        return new SavePairedBluetoothDevice(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                bluetoothConnectionProvider.get());
    }

    public static SavePairedBluetoothDevice_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        return new SavePairedBluetoothDevice_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                bluetoothConnectionProvider);
    }

    /**
     * Equivalent to get, with the objects given up front instead of through providers.
     */
    public static SavePairedBluetoothDevice newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            BluetoothConnection bluetoothConnection) {
        return new SavePairedBluetoothDevice(
                threadExecutor,
                postExecutionThread,
                bluetoothConnection);
    }
}
