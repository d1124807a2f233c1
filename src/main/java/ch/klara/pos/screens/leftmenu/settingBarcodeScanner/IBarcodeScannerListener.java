/*
 * Callback a list row uses to report the tapped Bluetooth device.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import ch.klara.pos.domain.lib.BluetoothConnection.BluetoothDeviceWrapper;

public interface IBarcodeScannerListener {
    void onDeviceSelected(BluetoothDeviceWrapper printerWrapper);
}
