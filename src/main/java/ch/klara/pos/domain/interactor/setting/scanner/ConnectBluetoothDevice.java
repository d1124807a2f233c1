/*
 * Asks the BluetoothConnection to connect to the given device and signals only completion,
 * carrying no result of the connection itself.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.lib.BluetoothConnection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ConnectBluetoothDevice extends UseCase<Void, BluetoothConnection.BluetoothDeviceWrapper> {

    private final BluetoothConnection bluetoothConnection;

    @Inject
    protected ConnectBluetoothDevice(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     BluetoothConnection bluetoothConnection) {
        super(threadExecutor, postExecutionThread);
        this.bluetoothConnection = bluetoothConnection;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(BluetoothConnection.BluetoothDeviceWrapper bluetoothDeviceWrapper) {
        // defer postpones startConnection until subscription and repeats it on every new
        // subscription, so building the observable alone opens no connection.
        return Observable.defer(() -> {
            bluetoothConnection.startConnection(bluetoothDeviceWrapper);
            // An empty observable fits the Void type, since RxJava emits no null items. An
            // exception from startConnection ends in onError instead of completion.
            return Observable.empty();
        });
    }
}
