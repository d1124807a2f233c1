/*
 * Immutable holder whose getter returns exactly the print data it was built with, which may be
 * null.
 */
package com.velneria.timapi;

/**
 * Result of a reconciliation with the acquirers: the receipts the terminal sends with it.
 */
public class ReconciliationResponse {
    private final PrintData printData;

    public ReconciliationResponse(PrintData printData) {
        this.printData = printData;
    }

    public PrintData getPrintData() {
        return printData;
    }
}
