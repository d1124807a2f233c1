/*
 * Reports whether Bluetooth is switched on, as a single Boolean read from the BluetoothConnection
 * each time a subscriber subscribes.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.lib.BluetoothConnection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CheckBluetoothEnable extends UseCase<Boolean, Void> {

    private final BluetoothConnection bluetoothConnection;

    @Inject
    protected CheckBluetoothEnable(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   BluetoothConnection bluetoothConnection) {
        super(threadExecutor, postExecutionThread);
        this.bluetoothConnection = bluetoothConnection;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        // The state is read inside create, so it reflects the moment of subscription rather than
        // the moment the observable is built. An exception from isBluetoothOn reaches subscribers
        // through onError.
        return Observable.create(e -> {
            e.onNext(bluetoothConnection.isBluetoothOn());
            e.onComplete();
        });
    }
}
