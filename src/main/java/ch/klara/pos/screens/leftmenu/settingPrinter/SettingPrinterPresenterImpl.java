/*
 * Drives printer discovery for the settings screen. It checks Bluetooth, asks the view for a
 * dialog when Bluetooth is off, and runs Epson ePOS2 discovery through PrinterDiscoveryWrapper,
 * passing each found device to the view. startScanning leads the view to call
 * startDiscoverPrinter, which sets isAlreadyStartedScanning, starts the view's timer and begins
 * discovery; each found device cancels the timer. Turning Bluetooth on may finish later, so a
 * broadcast receiver waits for the adapter state before discovery starts. onDestroy removes that
 * receiver and stops discovery with up to five attempts.
 */
package ch.klara.pos.screens.leftmenu.settingPrinter;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import ch.klara.pos.R;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.printer.device.PrinterDiscoveryWrapper;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.DeviceInfo;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.discovery.FilterOption;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class SettingPrinterPresenterImpl extends BasePresenter<SettingPrinterContract.View> implements SettingPrinterContract.SettingPrinterPresenter {

    private final PrinterDiscoveryWrapper printerDiscoveryWrapper;
    /**
     * Set in the constructor to report only printers and to apply the name filter;
     * destroyDiscoverPrinter sets it to null.
     */
    private FilterOption filterOption;
    /**
     * Becomes true once discovery has been started, and stopScanBluetooth tries to stop only while
     * it is true. Only the setter sets it back to false.
     */
    private boolean isAlreadyStartedScanning = false;
    /**
     * Waits for the adapter to finish turning on before discovery is started.
     */
    private BroadcastReceiver bluetoothStateReceiver;
    /**
     * Field injection runs after construction, so this is null inside the constructor and only
     * usable afterwards.
     */
    @Inject
    Context context;

    public void setFilterOption(FilterOption filterOption) {
        this.filterOption = filterOption;
    }

    public FilterOption getFilterOption() {
        return filterOption;
    }

    @Inject
    SettingPrinterPresenterImpl(PrinterDiscoveryWrapper printerDiscoveryWrapper) {
        this.printerDiscoveryWrapper = printerDiscoveryWrapper;
        this.filterOption = new FilterOption();
        filterOption.setDeviceType(Discovery.TYPE_PRINTER);
        filterOption.setEpsonFilter(Discovery.FILTER_NAME);
    }

    public void setAlreadyStartedScanning(boolean alreadyStartedScanning) {
        this.isAlreadyStartedScanning = alreadyStartedScanning;
    }

    @Override
    public void onDestroy() {
        unregisterBluetoothStateReceiver();
        destroyDiscoverPrinter();
        super.onDestroy();
    }

    @Override
    public void startScanning() {
        // On a device with no Bluetooth adapter the default adapter is null, and the view gets no
        // callback at all.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                // The view answers by calling startDiscoverPrinter with its own context.
                getView().startPrinterDiscovery();
            } else {
                getView().showBluetoothOffDialog();
            }
        }
    }

    @Override
    public void startDiscoverPrinter(Context context) {
        try {
            // The flag is set before start, so it stays true even when start throws, and later
            // stops will still call the wrapper.
            isAlreadyStartedScanning = true;
            // The timer starts before discovery and is cancelled again in the catch, so a failed
            // start leaves no pending expiry.
            getView().startTimerScanPrinter();
            printerDiscoveryWrapper.start(context, filterOption, this::onPrinterDiscovered);
        } catch (Exception exception) {
            getView().stopTimerScanPrinter();
            // The label for the error message comes from the view cast to Fragment, so the view
            // must be a Fragment here.
            getView().showMessageException(exception, ((Fragment) getView()).getString(R.string.start));
        }
    }

    @Override
    public void stopScanBluetooth() {
        if (isAlreadyStartedScanning) {
            // The latch serves only as a counter of five attempts. ERR_PROCESSING means the
            // wrapper is still busy, so stop is tried again at once. If all five attempts get
            // ERR_PROCESSING, the loop ends after the fifth countDown with no message.
            CountDownLatch countDownLatch = new CountDownLatch(5);
            while (countDownLatch.getCount() > 0) {
                try {
                    printerDiscoveryWrapper.stop();
                    break;
                } catch (Epos2Exception e) {
                    // Any other error code is shown once and ends the attempts.
                    if (e.getErrorStatus() == Epos2Exception.ERR_PROCESSING) {
                        continue;
                    }
                    getView().showMessageException(e, ((Fragment) getView()).getString(R.string.stop));
                    return;
                } finally {
                    // Runs on success, retry and return alike, so every pass uses up one of the
                    // five attempts.
                    countDownLatch.countDown();
                }
            }
        }
    }

    @Override
    public void restartDiscoverPrinter(Context context) {
        stopScanBluetooth();
        getView().clearListPrinter();
        startDiscoverPrinter(context);
    }

    @Override
    public void scanPrinterExpired() {
        // Reached from the fragment's 10-second timer when no printer has been found. It shows the
        // warning and then cancels any remaining timer callbacks.
        getView().showWarningResetPrinter();
        getView().stopTimerScanPrinter();
    }


    @Override
    public void turnOnBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            boolean enableRequested = false;
            try {
                // enable() returns whether turning on was started, for example true while the
                // adapter is still in the middle of turning on.
                enableRequested = bluetoothAdapter.enable();
            } finally {
                // If the request was accepted and the adapter is not on yet, discovery waits for
                // the state broadcast. Otherwise it starts at once, including when enable returned
                // false. Being in finally, this branch runs even if enable throws, before the
                // exception propagates.
                if (enableRequested && !bluetoothAdapter.isEnabled()) {
                    registerBluetoothStateReceiver();
                } else {
                    // Uses the injected context field rather than a context passed in by the view.
                    startDiscoverPrinter(context);
                }
            }
        }
    }

    private void registerBluetoothStateReceiver() {
        // Only one receiver exists at a time, so repeated turnOnBluetooth calls while waiting
        // register nothing more.
        if (bluetoothStateReceiver != null) {
            return;
        }
        bluetoothStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                // Both ON and OFF end the wait: the receiver is removed first so it fires only
                // once, then discovery starts. Transitional states and the ERROR default for a
                // missing extra are ignored.
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    unregisterBluetoothStateReceiver();
                    // context here is the presenter's injected field, not receiverContext.
                    startDiscoverPrinter(context);
                }
            }
        };
        // Registered on the injected context, and unregisterBluetoothStateReceiver removes it from
        // that same context.
        context.registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private void unregisterBluetoothStateReceiver() {
        // The null check makes repeated calls, from the receiver and from onDestroy, do nothing
        // after the first.
        if (bluetoothStateReceiver != null) {
            context.unregisterReceiver(bluetoothStateReceiver);
            // Cleared so that registerBluetoothStateReceiver can register a new receiver later.
            bluetoothStateReceiver = null;
        }
    }


    private void destroyDiscoverPrinter() {
        // Uses the same five-attempt loop as stopScanBluetooth, but runs whether or not a scan was
        // started and reports no error; any error other than busy just ends it.
        CountDownLatch countDownLatch = new CountDownLatch(5);
        while (countDownLatch.getCount() > 0) {
            try {
                printerDiscoveryWrapper.stop();
                break;
            } catch (Epos2Exception e) {
                if (e.getErrorStatus() == Epos2Exception.ERR_PROCESSING) {
                    continue;
                }
                break;
            } finally {
                countDownLatch.countDown();
            }
        }
        // Drops the filter; after this only setFilterOption can give this instance one again.
        this.filterOption = null;
    }

    /**
     * Synchronized on the presenter, so overlapping discovery callbacks reach the view one at a
     * time. Each found printer is added and the expiry timer cancelled, so the reset warning
     * appears only when nothing is found within 10 seconds.
     */
    private synchronized void onPrinterDiscovered(final DeviceInfo deviceInfo) {
        getView().addPrinter(deviceInfo);
        getView().stopTimerScanPrinter();
    }

}
