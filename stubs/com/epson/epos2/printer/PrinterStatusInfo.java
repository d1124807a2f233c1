/*
 * Stand-in for the Epson ePOS2 SDK: a snapshot of the printer status (Printer.TRUE / FALSE /
 * UNKNOWN for connection and online; drawer 1 while the cash drawer is open, 0 when closed).
 */
package com.epson.epos2.printer;

/**
 * The SDK's status also reports paper, cover, errors and battery; only three values are kept here.
 */
public class PrinterStatusInfo {

    private final int connection;
    private final int online;
    private final int drawer;

    PrinterStatusInfo(int connection, int online, int drawer) {
        this.connection = connection;
        this.online = online;
        this.drawer = drawer;
    }

    public int getConnection() {
        return connection;
    }

    public int getOnline() {
        return online;
    }

    public int getDrawer() {
        return drawer;
    }

    boolean sameAs(PrinterStatusInfo other) {
        return other != null && connection == other.connection && online == other.online
                && drawer == other.drawer;
    }
}
