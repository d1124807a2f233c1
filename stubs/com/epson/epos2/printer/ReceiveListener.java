/*
 * Stand-in for the Epson ePOS2 SDK: told once a sendData job has been printed.
 */
package com.epson.epos2.printer;

public interface ReceiveListener {

    void onPtrReceive(Printer printerObj, int code, PrinterStatusInfo status, String printJobId);
}
