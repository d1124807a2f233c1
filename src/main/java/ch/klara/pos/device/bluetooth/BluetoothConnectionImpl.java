/*
 * Finds, pairs with and forgets Bluetooth devices whose class matches a keyboard peripheral, and
 * persists the chosen one through BarcodeScannerInformationManager. initResources must run first:
 * it caches the default adapter and registers bReceiver, and without it startScanning does
 * nothing. Discovery broadcasts fill the devices map and notify the discovery listener.
 * startConnection looks the chosen wrapper up in that map and starts bonding, and the bond-state
 * broadcast later reports success or failure to the connection listener. isConnectionAlreadyStart
 * links these two steps, and releaseResources unregisters the receiver and resets all of this
 * state.
 */
package ch.klara.pos.device.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import ch.klara.pos.domain.lib.BluetoothConnection;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class BluetoothConnectionImpl implements BluetoothConnection {

    /**
     * Device class value compared in isPeripheralKeyboard and in the bond handler; devices of any
     * other class are ignored.
     */
    private static final int PERIPHERAL_KEYBOARD = 1344;

    private BluetoothConnectionListener connectionListener;

    private BluetoothDiscoveryListener discoveryListener;

    private BluetoothAdapter myBluetoothAdapter;

    /**
     * Devices seen in the current discovery run, keyed by hardware address; startConnection and
     * cancelInProgressConnection can only act on devices found here.
     */
    private Map<String, BluetoothDevice> devices = new HashMap<>();

    /**
     * True while a bond started by startConnection is pending, so a later BOND_NONE broadcast is
     * reported as a failed connection.
     */
    private boolean isConnectionAlreadyStart = false;

    @Override
    public void setConnectionListener(BluetoothConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void setDiscoveryListener(BluetoothDiscoveryListener discoveryListener) {
        this.discoveryListener = discoveryListener;
    }

    private final Context context;

    private final BarcodeScannerInformationManager barcodeScannerInformationManager;

    @Inject
    BluetoothConnectionImpl(Context context, BarcodeScannerInformationManager barcodeScannerInformationManager) {
        this.context = context;
        this.barcodeScannerInformationManager = barcodeScannerInformationManager;
    }

    private BluetoothDevice getBondedDevice() {
        BluetoothDeviceWrapper savedBluetoothDevice = barcodeScannerInformationManager.getSavedScanner();
        if (savedBluetoothDevice == null) {
            return null;
        }
        // Matches the saved wrapper to a currently bonded device by address; the result is null if
        // nothing was saved or the scanner is no longer bonded.
        Set<BluetoothDevice> bluetoothDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        return bluetoothDevices.stream()
                .filter(blueToothDevice -> blueToothDevice.getAddress().equals(savedBluetoothDevice.getAddress()))
                .findFirst()
                .orElse(null);
    }

    private final BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothDevice.ACTION_FOUND:
                    BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Discovery can report the same device more than once; keying by address makes
                    // the listener hear of each device only once per scan.
                    if (isPeripheralKeyboard(bluetoothDevice) && !devices.containsKey(bluetoothDevice.getAddress())) {
                        devices.put(bluetoothDevice.getAddress(), bluetoothDevice);
                        BluetoothDeviceWrapper bluetoothDeviceWrapper = createBluetoothDeviceWrapper(bluetoothDevice);
                        checkNull(discoveryListener, () -> discoveryListener.onFoundDevice(bluetoothDeviceWrapper));
                    }
                    return;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    String deviceName = device.getName() + " " + device.getAddress();
                    Log.d("btdebug", deviceName + " bond state changed: " + device.getBondState());
                    // Covers bonds that finish after createBond returned; devices already bonded
                    // are handled directly in startConnection.
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        BluetoothClass bluetoothClass = device.getBluetoothClass();
                        if (bluetoothClass != null && bluetoothClass.getDeviceClass() == PERIPHERAL_KEYBOARD) {
                            connectSuccess(device);
                        }
                    }
                    // A fall back to no bond counts as a failure only when startConnection started
                    // the bond; connectSuccess clears the flag, so an unbond after success is not
                    // reported.
                    if (isConnectionAlreadyStart && device.getBondState() == BluetoothDevice.BOND_NONE) {
                        checkNull(connectionListener, () -> connectionListener.onConnectFail());
                    }
                    return;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    checkNull(discoveryListener, () -> discoveryListener.onScanFinished());
                    Log.d("btdebug", "check bluetooth isdiscovering : " + myBluetoothAdapter.isDiscovering());
            }
        }
    };

    @Override
    public Boolean isBluetoothOn() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        return bluetooth != null && bluetooth.isEnabled();
    }

    @Override
    public List<BluetoothDeviceWrapper> getParedDevice() {
        Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        List<BluetoothDeviceWrapper> blutoothDeviceWrappers = new ArrayList<>();
        for (BluetoothDevice device : pairedDevices) {
            // Only bonded keyboard-class devices are listed, with name and address; the list is
            // neither persisted nor added to the devices map.
            if (isPeripheralKeyboard(device)) {
                BluetoothDeviceWrapper blutoothDeviceWrapper = new BluetoothDeviceWrapper();
                blutoothDeviceWrapper.setName(device.getName());
                blutoothDeviceWrapper.setAddress(device.getAddress());
                blutoothDeviceWrappers.add(blutoothDeviceWrapper);
            }
        }
        return blutoothDeviceWrappers;
    }

    @Override
    public BluetoothDeviceWrapper getBluetoothDevice() {
        return barcodeScannerInformationManager.getSavedScanner();
    }


    @Override
    public void unpair() {
        BluetoothDevice bondedDevice = getBondedDevice();
        if (bondedDevice != null) {
            try {
                // removeBond is a hidden API, so it is called via reflection
                Method removeBond = bondedDevice.getClass().getMethod("removeBond");
                removeBond.invoke(bondedDevice);
            } catch (Exception e) {
                Log.e("btdebug", e.getMessage());
            }
        }
        // The saved scanner and its status are cleared even when no bonded device matched or
        // removeBond failed.
        barcodeScannerInformationManager.clearScanner();
        barcodeScannerInformationManager.clearStatus();
    }

    @Override
    public void initResources() {
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // One receiver is registered for three actions; the single unregisterReceiver call in
        // releaseResources removes all of them.
        context.registerReceiver(bReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        context.registerReceiver(bReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        context.registerReceiver(bReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
    }

    @Override
    public void releaseResources() {
        // Unregistering first stops broadcasts from reaching the handlers while the state below is
        // reset.
        context.unregisterReceiver(bReceiver);
        devices.clear();
        isConnectionAlreadyStart = false;
        stopScanning();
        myBluetoothAdapter = null;
        connectionListener = null;
        discoveryListener = null;
    }

    @Override
    public void startScanning() throws Exception {
        // Before initResources or after releaseResources the adapter is null and the call silently
        // does nothing.
        if (myBluetoothAdapter != null) {
            if (!myBluetoothAdapter.isEnabled()) {
                throw new BluetoothOffException();
            } else {
                startDiscoverDevices();
            }
        }
    }

    @Override
    public void stopScanning() {
        if (myBluetoothAdapter != null && myBluetoothAdapter.isDiscovering()) {
            myBluetoothAdapter.cancelDiscovery();
        }
    }

    private void startDiscoverDevices() {
        // Clears the previous results so each scan reports every found device anew.
        devices.clear();
        myBluetoothAdapter.startDiscovery();
    }

    @Override
    public void startConnection(BluetoothDeviceWrapper selectedDevice) {
        BluetoothDevice device = devices.get(selectedDevice.getAddress());
        stopScanning();
        // Bonding is requested only for an unbonded device from the current scan; createBond
        // returns whether the request started.
        if (device != null && device.getBondState() == BluetoothDevice.BOND_NONE) {
            isConnectionAlreadyStart = device.createBond();
            Log.d("btdebug", "start connecting successful ?: " + isConnectionAlreadyStart);
        }
        // An already bonded device succeeds at once; a bond still in progress waits for the
        // bond-state broadcast.
        if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
            connectSuccess(device);
        } else if (!isConnectionAlreadyStart && connectionListener != null) {
            Log.d("btdebug", "connect could not be started");
            connectionListener.onConnectFail();
        }
    }

    @Override
    public void cancelInProgressConnection(BluetoothDeviceWrapper selectedDevice) {
        // A device missing from the map makes getClass throw inside the try, so, like a reflection
        // failure, it is only logged.
        BluetoothDevice device = devices.get(selectedDevice.getAddress());

        try {
            // cancelBondProcess is not public API, so it is looked up and called via reflection.
            Method cancelBondProcess = device.getClass().getMethod("cancelBondProcess");
            cancelBondProcess.invoke(device);
        } catch (Exception e) {
            Log.e("btdebug", e.getMessage());
        }
    }

    @Override
    public boolean checkBlueToothShouldEnable() {
        if (myBluetoothAdapter != null) {
            return myBluetoothAdapter.isEnabled();
        }

        return false;
    }

    private boolean isPeripheralKeyboard(BluetoothDevice bluetoothDevice) {
        BluetoothClass bluetoothClass = bluetoothDevice.getBluetoothClass();
        return bluetoothClass != null && bluetoothClass.getDeviceClass() == PERIPHERAL_KEYBOARD;
    }

    private void connectSuccess(BluetoothDevice device) {
        // Clearing the flag first keeps a later unbond of this device from being reported as a
        // connect failure.
        isConnectionAlreadyStart = false;
        BluetoothDeviceWrapper bluetoothDeviceWrapper = createBluetoothDeviceWrapper(device);
        savePairedBluetoothDevice(bluetoothDeviceWrapper);
        checkNull(connectionListener, () -> connectionListener.onConnectSuccess(bluetoothDeviceWrapper));
    }

    @Override
    public void savePairedBluetoothDevice(BluetoothDeviceWrapper bluetoothDeviceWrapper) {
        barcodeScannerInformationManager.saveScanner(bluetoothDeviceWrapper);
    }

    private BluetoothDeviceWrapper createBluetoothDeviceWrapper(BluetoothDevice device) {
        BluetoothDeviceWrapper bluetoothDeviceWrapper = new BluetoothDeviceWrapper();
        bluetoothDeviceWrapper.setAddress(device.getAddress());
        bluetoothDeviceWrapper.setName(device.getName());
        return bluetoothDeviceWrapper;
    }

    /**
     * Listeners may be unset or cleared by releaseResources, so each callback runs only when its
     * target is non-null.
     */
    private <T> void checkNull(T objectToCheck, Runnable proc) {
        if (objectToCheck != null) {
            proc.run();
        }
    }
}
