/*
 * Stand-in for the Epson ePOS2 SDK: printer discovery. start() reports, on a background thread, the
 * printers configured through the system property epos2.printers (see Epos2Devices); none by default.
 */
package com.epson.epos2.discovery;

import android.content.Context;

import com.epson.epos2.Epos2Devices;
import com.epson.epos2.Epos2Exception;

public class Discovery {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_PRINTER = 1;

    public static final int FILTER_NONE = 0;
    public static final int FILTER_NAME = 1;

    private static final Object LOCK = new Object();
    private static Thread worker;
    private static volatile boolean running;
    private static volatile boolean delivering;

    private Discovery() {
    }

    public static void start(Context context, FilterOption filterOption, DiscoveryListener listener) throws Epos2Exception {
        if (context == null || filterOption == null || listener == null) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        synchronized (LOCK) {
            if (running) {
                throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL, "discovery already running");
            }
            running = true;
            final int deviceType = filterOption.getDeviceType();
            final int epsonFilter = filterOption.getEpsonFilter();
            worker = new Thread(() -> {
                // Only the printers configured through Epos2Devices are reported, and the port
                // type is ignored; the SDK searches the network, Bluetooth and USB for printers
                // that actually answer.
                for (Epos2Devices.Entry entry : Epos2Devices.configuredPrinters()) {
                    // Every configured device is a printer, so TYPE_ALL and TYPE_PRINTER both match;
                    // FILTER_NAME only lets through devices that report a model name.
                    if (deviceType != TYPE_ALL && deviceType != TYPE_PRINTER) {
                        continue;
                    }
                    if (epsonFilter == FILTER_NAME && entry.name.isEmpty()) {
                        continue;
                    }
                    synchronized (LOCK) {
                        if (!running) {
                            return;
                        }
                        delivering = true;
                    }
                    try {
                        listener.onDiscovery(new DeviceInfo(TYPE_PRINTER, entry.target, entry.name));
                    } finally {
                        delivering = false;
                    }
                }
            }, "epos2-discovery");
            worker.setDaemon(true);
            worker.start();
        }
    }

    public static void stop() throws Epos2Exception {
        synchronized (LOCK) {
            if (!running) {
                throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL, "discovery not running");
            }
            if (delivering) {
                // A result is being handed to the listener right now; the caller tries again.
                throw new Epos2Exception(Epos2Exception.ERR_PROCESSING);
            }
            running = false;
            worker = null;
        }
    }
}
