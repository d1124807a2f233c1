/*
 * Returns the device the BluetoothConnection currently reports, as one item followed by
 * completion.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.lib.BluetoothConnection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBluetoothDevice extends UseCase<BluetoothConnection.BluetoothDeviceWrapper, Void> {

    private final BluetoothConnection bluetoothConnection;

    @Inject
    protected GetBluetoothDevice(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 BluetoothConnection bluetoothConnection) {
        super(threadExecutor, postExecutionThread);
        this.bluetoothConnection = bluetoothConnection;
    }

    @Override
    protected Observable<BluetoothConnection.BluetoothDeviceWrapper> buildUseCaseObservable(Void aVoid) {
        // The device is fetched at each subscription. If getBluetoothDevice returns null, RxJava's
        // create emitter signals a NullPointerException through onError instead of an item. An
        // exception thrown by the call likewise ends in onError.
        return Observable.create(e -> {
            e.onNext(bluetoothConnection.getBluetoothDevice());
            e.onComplete();
        });
    }
}
