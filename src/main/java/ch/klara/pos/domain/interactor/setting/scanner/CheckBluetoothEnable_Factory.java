/*
 * Supplies CheckBluetoothEnable objects to the injector by pulling a thread executor, a
 * post-execution thread and a BluetoothConnection from stored providers. create wraps the three
 * providers in a factory, and newInstance builds the use case directly from given values. The
 * protected constructor is reachable here because the factory shares its package.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBluetoothEnable_Factory
        implements Factory<CheckBluetoothEnable> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<BluetoothConnection> bluetoothConnectionProvider;

    /**
     * The providers are only stored here, and none is queried until get runs.
     */
    public CheckBluetoothEnable_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    }

    /**
     * Queries every provider anew on each call and builds a fresh use case from the results.
     */
    @Override
    public CheckBluetoothEnable get() {
        return new CheckBluetoothEnable(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                bluetoothConnectionProvider.get());
    }

    public static CheckBluetoothEnable_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        return new CheckBluetoothEnable_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                bluetoothConnectionProvider);
    }

    /**
     * Same construction as get, but with caller-supplied objects instead of providers.
     */
    public static CheckBluetoothEnable newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            BluetoothConnection bluetoothConnection) {
        return new CheckBluetoothEnable(
                threadExecutor,
                postExecutionThread,
                bluetoothConnection);
    }
}
