/*
 * Mutable settings object that a caller fills in through plain setters, saying how to reach the
 * terminal and whether approved transactions are committed automatically. Fields start with
 * defaults, no setter validates or copies its argument, and no call order is required.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.ConnectionMode;

/**
 * How the library reaches the terminal and runs requests.
 */
public class TerminalSettings {

    /**
     * TCP port of the terminal's SIXml interface when none is set.
     */
    public static final int DEFAULT_PORT = 20007;

    private String terminalId;
    /**
     * Starts as BROADCAST, while connectionIPString has no default and stays null until set.
     */
    private ConnectionMode connectionMode = ConnectionMode.BROADCAST;
    private String connectionIPString;
    /**
     * Starts at DEFAULT_PORT, so setting only the IP address keeps port 20007.
     */
    private int connectionIPPort = DEFAULT_PORT;
    /**
     * Defaults to true, so auto-commit is on unless the caller turns it off.
     */
    private boolean autoCommit = true;

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public ConnectionMode getConnectionMode() {
        return connectionMode;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        this.connectionMode = connectionMode;
    }

    /**
     * @return The terminal's IP address in ON_FIX_IP mode, e.g. "10.0.0.24".
     */
    public String getConnectionIPString() {
        return connectionIPString;
    }

    public void setConnectionIPString(String connectionIPString) {
        this.connectionIPString = connectionIPString;
    }

    public int getConnectionIPPort() {
        return connectionIPPort;
    }

    /**
     * No range check is made, so 0, negative or out-of-range values are stored as given.
     */
    public void setConnectionIPPort(int connectionIPPort) {
        this.connectionIPPort = connectionIPPort;
    }

    /**
     * With auto-commit the library commits each approved transaction itself before reporting it.
     */
    public boolean isAutoCommit() {
        return autoCommit;
    }

    public void setAutoCommit(boolean autoCommit) {
        this.autoCommit = autoCommit;
    }
}
