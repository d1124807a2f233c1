/*
 * Checked exception for receipt-building failures; constructing one logs a fixed text, not the
 * given message.
 */
package ch.klara.pos.common.printer.exception;

import android.util.Log;

public class PrinterExecuteException extends Exception {
    public PrinterExecuteException(String message) {
        super(message);
        Log.e("EpsonPrinter", "Failed while create receipt data");
    }
}
