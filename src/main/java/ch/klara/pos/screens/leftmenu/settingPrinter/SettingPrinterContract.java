/*
 * Declares the two sides of the printer discovery screen: a view that shows dialogs, the printer
 * list and a scan timer, and a presenter that handles Bluetooth and discovery. The fragment
 * implements View and the presenter implementation implements SettingPrinterPresenter, and each
 * calls the other only through these methods.
 */
package ch.klara.pos.screens.leftmenu.settingPrinter;

import android.content.Context;

import ch.klara.pos.base.Contract;

import com.epson.epos2.discovery.DeviceInfo;

public class SettingPrinterContract {
    public interface View extends Contract.IView {

        void showBluetoothOffDialog();

        void showMessageException(Exception e, String method);

        void startPrinterDiscovery();

        void addPrinter(DeviceInfo deviceInfo);

        void clearListPrinter();

        void startTimerScanPrinter();

        void stopTimerScanPrinter();

        void showWarningResetPrinter();
    }

    public interface SettingPrinterPresenter extends Contract.IPresenter<View> {


        void startDiscoverPrinter(Context context);

        void restartDiscoverPrinter(Context context);

        void stopScanBluetooth();

        void turnOnBluetooth();

        void startScanning();

        void scanPrinterExpired();
    }
}
