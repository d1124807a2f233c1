/*
 * Declares the Bluetooth contract the domain layer codes against. Scanning reports each found
 * device and the end of the scan through a discovery listener. Connection attempts report success
 * or failure through a connection listener. Devices travel as a plain wrapper of address and name.
 */
package ch.klara.pos.domain.lib;

import java.util.List;

public interface BluetoothConnection  {
    void initResources();
    void cancelInProgressConnection(BluetoothDeviceWrapper bluetoothDeviceWrapper);
    void savePairedBluetoothDevice(BluetoothDeviceWrapper bluetoothDeviceWrapper);
    void releaseResources();

    /**
     * Declared as throwing Exception, so callers must catch whatever an implementation raises when
     * scanning can't start.
     */
    void startScanning() throws Exception;
    void startConnection(BluetoothDeviceWrapper bluetoothDeviceWrapper);
    void setConnectionListener(BluetoothConnectionListener bluetoothConnectionListener);
    void setDiscoveryListener(BluetoothDiscoveryListener bluetoothDiscoveryListener);
    void unpair();

    boolean checkBlueToothShouldEnable();
    BluetoothDeviceWrapper getBluetoothDevice();
    /**
     * Returns a boxed Boolean, so callers that unbox it must allow for null.
     */
    Boolean isBluetoothOn();
    void stopScanning();
    List<BluetoothDeviceWrapper> getParedDevice();

    public class BluetoothOffException extends Exception{}
    public class ConnectFailException extends Exception{}

    interface BluetoothDiscoveryListener{
        void onFoundDevice(BluetoothDeviceWrapper bluetoothDeviceWrapper);
        void onScanFinished();

    }

    interface BluetoothConnectionListener{
        void onConnectSuccess(BluetoothDeviceWrapper bluetoothDeviceWrapper);
        void onConnectFail();
    }

    class BluetoothDeviceWrapper{
        /**
         * Package-private, unlike name, so classes in this package can read and write it directly.
         */
        String address;
        private String name;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }
    }
}
