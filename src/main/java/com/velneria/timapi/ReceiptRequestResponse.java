/*
 * Immutable holder; the getter returns the print data passed to the constructor, null included.
 */
package com.velneria.timapi;

/**
 * Result of requesting receipts again: the receipts the terminal sends with it.
 */
public class ReceiptRequestResponse {
    private final PrintData printData;

    public ReceiptRequestResponse(PrintData printData) {
        this.printData = printData;
    }

    public PrintData getPrintData() {
        return printData;
    }
}
