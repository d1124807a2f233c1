/*
 * Streams Bluetooth discovery results. Subscribing installs a discovery listener on the
 * BluetoothConnection and starts a scan, and each found device is emitted as it arrives. The end
 * of the scan completes the stream and clears the listener.
 */
package ch.klara.pos.domain.interactor.setting.scanner;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.lib.BluetoothConnection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ScanBluetoothDevice extends UseCase<BluetoothConnection.BluetoothDeviceWrapper, Void> {

    /**
     * bluetooth connection facade
     */
    final BluetoothConnection bluetoothConnection;

    @Inject
    protected ScanBluetoothDevice(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  BluetoothConnection bluetoothConnection) {
        super(threadExecutor, postExecutionThread);
        this.bluetoothConnection = bluetoothConnection;
    }

    @Override
    protected Observable<BluetoothConnection.BluetoothDeviceWrapper> buildUseCaseObservable(Void aVoid) {
        return Observable.create(e -> {
            final BluetoothConnection.BluetoothDiscoveryListener discoveryListener = new BluetoothConnection.BluetoothDiscoveryListener() {

                // Devices are passed on one by one rather than collected, and nothing filters
                // them, so a device reported twice yields two items.
                @Override
                public void onFoundDevice(BluetoothConnection.BluetoothDeviceWrapper device) {
                    e.onNext(device);
                }

                @Override
                public void onScanFinished() {
                    // After onComplete the emitter ignores further onNext calls, so a device
                    // reported after the scan has finished is dropped.
                    e.onComplete();
                    // reset the discovery listener
                    bluetoothConnection.setDiscoveryListener(null);

                }
            };
            // The listener is installed before scanning starts, so a device reported right after
            // startScanning is not lost.
            bluetoothConnection.setDiscoveryListener(discoveryListener);
            bluetoothConnection.startScanning();
        });
    }
}
