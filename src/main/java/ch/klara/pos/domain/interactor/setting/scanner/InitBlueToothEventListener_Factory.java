/*
 * Hands out InitBlueToothEventListener objects to the injector, drawing a thread executor, a
 * post-execution thread and a BluetoothConnection from three stored providers. create turns the
 * providers into such a factory, and newInstance builds the use case from objects already at hand.
 * The protected constructor is callable because both classes share a package.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitBlueToothEventListener_Factory
        implements Factory<InitBlueToothEventListener> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<BluetoothConnection> bluetoothConnectionProvider;

    /**
     * Nothing is resolved here, and the providers are kept for later get calls.
     */
    public InitBlueToothEventListener_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    }

    /**
     * All three providers are queried on every call, and a new use case is returned, built from
     * what they supply at that moment.
     */
    @Override
    public InitBlueToothEventListener get() {
        return new InitBlueToothEventListener(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                bluetoothConnectionProvider.get());
    }

    public static InitBlueToothEventListener_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BluetoothConnection> bluetoothConnectionProvider) {
        return new InitBlueToothEventListener_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                bluetoothConnectionProvider);
    }

    /**
     * Builds the use case from caller-supplied objects without any provider.
     */
    public static InitBlueToothEventListener newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            BluetoothConnection bluetoothConnection) {
        return new InitBlueToothEventListener(
                threadExecutor,
                postExecutionThread,
                bluetoothConnection);
    }
}
