/*
 * Pairs the view and presenter roles of the barcode scanner setup screen. The presenter drives
 * scanning, paired-device lookup and connection, and calls back into the view to show devices,
 * dialogs and results.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.lib.BluetoothConnection.BluetoothDeviceWrapper;
import ch.klara.pos.domain.lib.BluetoothConnection.ConnectFailException;

import java.util.List;

public class SettingBarcodeScannerContract {
    public interface View extends Contract.IView {
        void showPairedDevices(List<BluetoothDeviceWrapper> devices);

        void showMainScreen();

        void showBluetoothOffDialog();

        void clearListDevices();

        void onScanFinished();

        void onFoundDevice(BluetoothDeviceWrapper barcodeScanner);

        void onConnectSuccess(BluetoothDeviceWrapper barcodeScanner);

        /**
         * Receives the failure raised during a connection attempt.
         */
        void onConnectUnsuccess(ConnectFailException e);
    }

    public interface Presenter extends Contract.IPresenter<View> {
        void initResources();

        void releaseResources();

        boolean checkBlueToothShouldEnable();

        void startScanning();

        void stopScanning();

        void onSelectedPairedDevice(BluetoothDeviceWrapper wrapper);

        void startConnection(BluetoothDeviceWrapper wrapper);

        /**
         * Takes the same device that was passed to startConnection, so the attempt in progress for
         * it can be dropped.
         */
        void cancelInProgressConnection(BluetoothDeviceWrapper barcodeScanner);
    }
}
