/*
 * Checked exception for printer connection failures; constructing one logs its message under the
 * EpsonPrinter tag.
 */
package ch.klara.pos.common.printer.exception;

import android.util.Log;

public class PrinterConnectionException extends Exception {
    public PrinterConnectionException(String message) {
        super(message);
        Log.e("EpsonPrinter", "Printer connection " + message);
    }
}
