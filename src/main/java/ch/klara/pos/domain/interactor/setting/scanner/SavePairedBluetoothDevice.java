/*
 * Stores the given device through the BluetoothConnection, then confirms with a single true and
 * completes.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.lib.BluetoothConnection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SavePairedBluetoothDevice extends UseCase<Boolean, BluetoothConnection.BluetoothDeviceWrapper> {

    /**
     * The only collaborator, and the use case passes the wrapper to it unchanged.
     */
    private final BluetoothConnection bluetoothConnection;

    @Inject
    protected SavePairedBluetoothDevice(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        BluetoothConnection bluetoothConnection) {
        super(threadExecutor, postExecutionThread);
        this.bluetoothConnection = bluetoothConnection;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(BluetoothConnection.BluetoothDeviceWrapper bluetoothDeviceWrapper) {
        // The save runs at subscription and again on each resubscription. true is emitted only
        // after savePairedBluetoothDevice returns, so a failing save reaches subscribers as
        // onError and never as false.
        return Observable.create(e -> {
            bluetoothConnection.savePairedBluetoothDevice(bluetoothDeviceWrapper);
            e.onNext(true);
            e.onComplete();
        });
    }
}
