/*
 * Stand-in for the CCV OPI terminal SDK: a request from the terminal to a POS device (cashier
 * display, printer, journal printer, e-journal), with its XML and, for input requests, its command.
 */
package CCVCH.OPI.Message;

public class DeviceRequest {

    private final String deviceTarget;
    private final String command;
    private final String outputXML;

    public DeviceRequest(String deviceTarget, String command, String outputXML) {
        this.deviceTarget = deviceTarget;
        this.command = command;
        this.outputXML = outputXML;
    }

    public String getDeviceTarget() {
        return deviceTarget;
    }

    /** The command name of an input request (e.g. "GetConfirmation"), null for plain output. */
    public String getCommand() {
        return command;
    }

    public String getOutputXML() {
        return outputXML;
    }
}
