/*
 * Fetches the paired devices from the BluetoothConnection once per subscription and emits them as
 * a single list before completing.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.lib.BluetoothConnection;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Use case that retrieves all paired {@link BluetoothConnection.BluetoothDeviceWrapper}s.
 */
public class GetPairedBluetoothDevice extends UseCase<List<BluetoothConnection.BluetoothDeviceWrapper>, Void> {

    /**
     * The only source of device data, since this class keeps no state of its own.
     */
    private final BluetoothConnection bluetoothConnection;

    @Inject
    protected GetPairedBluetoothDevice(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       BluetoothConnection bluetoothConnection) {
        super(threadExecutor, postExecutionThread);
        this.bluetoothConnection = bluetoothConnection;
    }

    @Override
    protected Observable<List<BluetoothConnection.BluetoothDeviceWrapper>> buildUseCaseObservable(Void aVoid) {
        // The whole list arrives as one item, so an empty list is still emitted and followed by
        // completion. A null list would instead reach subscribers as a NullPointerException
        // through onError.
        return Observable.create(e -> {
            e.onNext(bluetoothConnection.getParedDevice());
            e.onComplete();
        });
    }
}
