/*
 * Turns BluetoothConnection connection callbacks into a stream. Subscribing registers a listener
 * on the connection. A successful connection emits the connected device and completes the stream,
 * while each failed attempt emits an empty wrapper and leaves the stream open. Completing or
 * disposing the subscription removes the listener again.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.lib.BluetoothConnection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class InitBlueToothEventListener extends UseCase<BluetoothConnection.BluetoothDeviceWrapper, BluetoothConnection.BluetoothDeviceWrapper> {

    /**
     * bluetooth connection facade
     */
    final BluetoothConnection bluetoothConnection;

    @Inject
    protected InitBlueToothEventListener(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, BluetoothConnection bluetoothConnection) {
        super(threadExecutor, postExecutionThread);
        this.bluetoothConnection = bluetoothConnection;
    }

    @Override
    protected Observable<BluetoothConnection.BluetoothDeviceWrapper> buildUseCaseObservable(BluetoothConnection.BluetoothDeviceWrapper bluetoothDeviceWrapper) {
        return Observable.create(e -> {
            final BluetoothConnection.BluetoothConnectionListener listener = new BluetoothConnection.BluetoothConnectionListener() {

                @Override
                public void onConnectSuccess(BluetoothConnection.BluetoothDeviceWrapper bluetoothDeviceWrapper) {
                    e.onNext(bluetoothDeviceWrapper);
                    e.onComplete();
                    // reset the connection listener
                    bluetoothConnection.setConnectionListener(null);
                }

                // onConnectFail neither completes nor errors, so the listener stays registered and
                // a later success can still arrive on the same stream. Subscribers must tell the
                // empty wrapper apart from a real device.
                @Override
                public void onConnectFail() {
                    // an empty wrapper signals a failed connection
                    e.onNext(new BluetoothConnection.BluetoothDeviceWrapper());
                }
            };
            bluetoothConnection.setConnectionListener(listener);
            // In create, onComplete also disposes the emitter, which runs this cancellable. The
            // listener is therefore cleared on success as well as on dispose.
            e.setCancellable(() -> bluetoothConnection.setConnectionListener(null));
        });
    }
}
