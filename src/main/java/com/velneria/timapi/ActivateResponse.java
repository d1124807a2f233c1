/*
 * Immutable holder whose getter returns the print data instance passed in; Terminal passes null
 * when the activate response has none.
 */
package com.velneria.timapi;

/**
 * Result of activating the terminal (opening a shift): the receipts the terminal sends with it.
 */
public class ActivateResponse {
    private final PrintData printData;

    public ActivateResponse(PrintData printData) {
        this.printData = printData;
    }

    public PrintData getPrintData() {
        return printData;
    }
}
