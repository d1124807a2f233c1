/*
 * Stand-in for the Epson ePOS2 SDK: the printers this machine "has". They are read from the system
 * property epos2.printers, a comma-separated list of target|name entries, for example
 * -Depos2.printers=TCP:127.0.0.1|TM-m30,BT:00:01:90:AA:BB:CC|TM-P20. None by default.
 * Discovery reports them and Printer.connect accepts their targets (and any TCP target on this
 * machine's loopback address); nothing is ever sent over a network.
 */
package com.epson.epos2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class Epos2Devices {

    public static final String PROPERTY_PRINTERS = "epos2.printers";

    private Epos2Devices() {
    }

    /** One configured printer: its connect target and its model name. */
    public static final class Entry {
        public final String target;
        public final String name;

        Entry(String target, String name) {
            this.target = target;
            this.name = name;
        }
    }

    public static List<Entry> configuredPrinters() {
        String value = System.getProperty(PROPERTY_PRINTERS, "");
        List<Entry> entries = new ArrayList<>();
        for (String item : value.split(",")) {
            String trimmed = item.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            int bar = trimmed.indexOf('|');
            String target = (bar < 0 ? trimmed : trimmed.substring(0, bar)).trim();
            String name = bar < 0 ? "TM-m30" : trimmed.substring(bar + 1).trim();
            if (!target.isEmpty()) {
                entries.add(new Entry(target, name));
            }
        }
        return Collections.unmodifiableList(entries);
    }

    /**
     * A target is reachable when it is configured, or when it is a TCP target on the loopback
     * address ("TCP:127.0.0.1", "TCP:localhost", optionally with a ":port" or "[local_printer]").
     */
    public static boolean isReachable(String target) {
        if (target == null) {
            return false;
        }
        for (Entry entry : configuredPrinters()) {
            if (entry.target.equalsIgnoreCase(target.trim())) {
                return true;
            }
        }
        String upper = target.trim().toUpperCase(Locale.ROOT);
        if (!upper.startsWith("TCP:")) {
            return false;
        }
        String host = upper.substring(4);
        int bracket = host.indexOf('[');
        if (bracket >= 0) {
            host = host.substring(0, bracket);
        }
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        return host.equals("LOCALHOST") || host.matches("127\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
    }

    /** The model name configured for a target, or null. */
    public static String nameOf(String target) {
        for (Entry entry : configuredPrinters()) {
            if (entry.target.equalsIgnoreCase(target)) {
                return entry.name;
            }
        }
        return null;
    }
}
