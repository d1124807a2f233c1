/*
 * Runs the barcode scanner setting screen over Bluetooth. Each view action becomes a use case run
 * through UseCaseExecutor, or a direct call on the shared BluetoothConnection, and results go back
 * through getView(). Setup opens the connection's resources, subscribes to connection events, and
 * offers the paired devices when Bluetooth is on. The resources opened in initResources are
 * released in onDestroy.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.setting.scanner.CheckBluetoothEnable;
import ch.klara.pos.domain.interactor.setting.scanner.ConnectBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.GetPairedBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.InitBlueToothEventListener;
import ch.klara.pos.domain.interactor.setting.scanner.SavePairedBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.ScanBluetoothDevice;
import ch.klara.pos.domain.lib.BluetoothConnection;

import javax.inject.Inject;

public class SettingBarcodeScannerPresenter extends BasePresenter<SettingBarcodeScannerContract.View> implements SettingBarcodeScannerContract.Presenter {

    /**
     * Used directly for setup and teardown, stopping a scan, cancelling a connection and the
     * enable check.
     */
    private final BluetoothConnection bluetoothConnection;
    private final ScanBluetoothDevice scanBluetoothDevice;
    private final ConnectBluetoothDevice connectBluetoothDevice;
    private final InitBlueToothEventListener initBlueToothEventListener;
    private final CheckBluetoothEnable checkBluetoothEnable;
    private final GetPairedBluetoothDevice getPairedBluetoothDevice;
    private final SavePairedBluetoothDevice savePairedBluetoothDevice;

    @Inject
    SettingBarcodeScannerPresenter(BluetoothConnection bluetoothConnection, ScanBluetoothDevice scanBluetoothDevice, ConnectBluetoothDevice connectBluetoothDevice, InitBlueToothEventListener initBlueToothEventListener, CheckBluetoothEnable checkBluetoothEnable, GetPairedBluetoothDevice getPairedBluetoothDevice, SavePairedBluetoothDevice savePairedBluetoothDevice) {
        // Only the six use cases go to the base class; bluetoothConnection is kept here alone.
        super(scanBluetoothDevice, connectBluetoothDevice, initBlueToothEventListener, checkBluetoothEnable, getPairedBluetoothDevice, savePairedBluetoothDevice);
        this.bluetoothConnection = bluetoothConnection;
        this.scanBluetoothDevice = scanBluetoothDevice;
        this.connectBluetoothDevice = connectBluetoothDevice;
        this.initBlueToothEventListener = initBlueToothEventListener;
        this.checkBluetoothEnable = checkBluetoothEnable;
        this.getPairedBluetoothDevice = getPairedBluetoothDevice;
        this.savePairedBluetoothDevice = savePairedBluetoothDevice;
    }

    @Override
    public void initResources() {
        bluetoothConnection.initResources();
        // A wrapper with no address counts as a failure, and any error maps to the same
        // ConnectFailException, so the view sees one failure type either way.
        UseCaseExecutor.execute(initBlueToothEventListener, null,
                wrapper -> {
                    if (wrapper.getAddress() == null) {
                        getView().onConnectUnsuccess(new BluetoothConnection.ConnectFailException());
                    } else {
                        getView().onConnectSuccess(wrapper);
                    }
                },
                throwable -> getView().onConnectUnsuccess(new BluetoothConnection.ConnectFailException()));

        // With Bluetooth off, the screen falls back to the main view instead of loading devices.
        UseCaseExecutor.execute(checkBluetoothEnable, enabled -> {
            if (enabled) {
                loadPairedDevices();
            } else {
                getView().showMainScreen();
            }
        });
    }

    private void loadPairedDevices() {
        UseCaseExecutor.execute(getPairedBluetoothDevice, devices -> {
            // A null or empty list is handled like Bluetooth being off: the main screen is shown
            // instead of an empty picker.
            if (devices != null && !devices.isEmpty()) {
                getView().showPairedDevices(devices);
            } else {
                getView().showMainScreen();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the connection's resources are released.
        super.onDestroy();
        bluetoothConnection.releaseResources();
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void startScanning() {
        // Found devices are forwarded one by one, an error shows the Bluetooth-off dialog, and
        // completion tells the view the scan ended.
        UseCaseExecutor.execute(scanBluetoothDevice, null,
                wrapper -> getView().onFoundDevice(wrapper),
                throwable -> getView().showBluetoothOffDialog(),
                () -> getView().onScanFinished());
    }

    @Override
    public void stopScanning() {
        bluetoothConnection.stopScanning();
    }

    @Override
    public void startConnection(BluetoothConnection.BluetoothDeviceWrapper wrapper) {
        // The anonymous observer overrides no method, so this call itself forwards nothing to the
        // view.
        UseCaseExecutor.execute(connectBluetoothDevice, wrapper, new OutputObserver<Void>() {
        });
    }

    @Override
    public void cancelInProgressConnection(BluetoothConnection.BluetoothDeviceWrapper wrapper) {
        bluetoothConnection.cancelInProgressConnection(wrapper);
    }

    @Override
    public void onSelectedPairedDevice(BluetoothConnection.BluetoothDeviceWrapper device) {
        // The main screen is shown before the save starts, so the view switches without waiting
        // for the result.
        getView().showMainScreen();
        // Success reports the selected device, not the returned address; failure passes null, so
        // onConnectUnsuccess must accept a null error here.
        UseCaseExecutor.execute(savePairedBluetoothDevice, device,
                address -> getView().onConnectSuccess(device),
                throwable -> getView().onConnectUnsuccess(null)
        );
    }

    @Override
    public boolean checkBlueToothShouldEnable() {
        return bluetoothConnection.checkBlueToothShouldEnable();
    }

}
