/*
 * Immutable holder; the getter returns exactly the print data it was given, which may be null.
 */
package com.velneria.timapi;

/**
 * Result of a balance (day-end closing): the receipts the terminal sends with it.
 */
public class BalanceResponse {
    private final PrintData printData;

    public BalanceResponse(PrintData printData) {
        this.printData = printData;
    }

    public PrintData getPrintData() {
        return printData;
    }
}
