/*
 * Immutable holder of the print data from the final deactivate response; the getter returns that
 * instance, which is null when the response had none.
 */
package com.velneria.timapi;

/**
 * Result of deactivating the terminal (closing a shift): the receipts the terminal sends with it.
 */
public class DeactivateResponse {
    private final PrintData printData;

    public DeactivateResponse(PrintData printData) {
        this.printData = printData;
    }

    public PrintData getPrintData() {
        return printData;
    }
}
