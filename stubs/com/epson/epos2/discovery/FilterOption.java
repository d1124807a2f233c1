/*
 * Stand-in for the Epson ePOS2 SDK: which devices a Discovery run reports.
 */
package com.epson.epos2.discovery;

public class FilterOption {

    private int deviceType = Discovery.TYPE_ALL;
    private int epsonFilter = Discovery.FILTER_NONE;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setEpsonFilter(int epsonFilter) {
        this.epsonFilter = epsonFilter;
    }

    public int getEpsonFilter() {
        return epsonFilter;
    }
}
