/*
 * Stand-in for the Epson ePOS2 SDK: told about status changes while the printer is monitored.
 */
package com.epson.epos2.printer;

public interface StatusChangeListener {

    void onPtrStatusChange(Printer printerObj, int eventType);
}
