/*
 * Use case that unpairs through BluetoothConnection and reports true when unpair() returns. The
 * injected executors are only handed to the UseCase base.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.lib.BluetoothConnection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UnpairBluetoothDevice extends UseCase<Boolean, Void> {
    private final BluetoothConnection bluetoothConnection;

    @Inject
    protected UnpairBluetoothDevice(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, BluetoothConnection bluetoothConnection) {
        super(threadExecutor, postExecutionThread);

        this.bluetoothConnection = bluetoothConnection;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void v) {
        // Nothing runs until subscription, and the Void argument is ignored. If unpair() throws,
        // Observable.create turns the exception into onError, so true is never emitted.
        return Observable.create(e -> {
            bluetoothConnection.unpair();
            e.onNext(true);
            e.onComplete();
        });
    }
}
