/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package com.velneria.timapi;

import com.velneria.timapi.receipts.ReceiptFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers listeners use on request results.
 */
public final class Convenience {

    private Convenience() {
    }

    /**
     * Formats every receipt items entry of printData with the terminal's receipt formatter and
     * returns print data holding the terminal's ready receipts followed by the formatted ones. The
     * receipt items are kept. Without a formatter the print data is returned unchanged.
     */
    public static PrintData processPrintReceipts(Terminal terminal, PrintData printData) {
        ReceiptFormatter formatter = terminal != null ? terminal.getReceiptFormatter() : null;
        // Skips the work when there is no formatter or nothing to format, and returns the same
        // instance; print data that Terminal builds from responses has no receipt items, so it
        // comes back unchanged.
        if (formatter == null || printData.getReceiptItems().isEmpty()) {
            return printData;
        }
        // A new list leaves the caller's receipts untouched; for example, 2 ready receipts plus 1
        // items entry formatted into 2 receipts gives 4, with the ready ones first.
        List<Receipt> receipts = new ArrayList<>(printData.getReceipts());
        for (ReceiptItems items : printData.getReceiptItems()) {
            receipts.addAll(formatter.formatReceipt(terminal, items));
        }
        return new PrintData(receipts, printData.getReceiptItems());
    }
}
