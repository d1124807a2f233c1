/*
 * Stand-in for the Epson ePOS2 SDK: one device found by Discovery (its connect target and name).
 */
package com.epson.epos2.discovery;

/**
 * The SDK's DeviceInfo also carries IP, MAC and Bluetooth addresses, which are absent here.
 */
public class DeviceInfo {

    private final int deviceType;
    private final String target;
    private final String deviceName;

    DeviceInfo(int deviceType, String target, String deviceName) {
        this.deviceType = deviceType;
        this.target = target;
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getTarget() {
        return target;
    }

    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public String toString() {
        return deviceName + " (" + target + ")";
    }
}
