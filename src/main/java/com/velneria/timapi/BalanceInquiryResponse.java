/*
 * Immutable holder whose getter returns the print data instance passed to the constructor, null
 * included.
 */
package com.velneria.timapi;

/**
 * Result of a card balance inquiry: the receipts the terminal sends with it.
 */
public class BalanceInquiryResponse {
    private final PrintData printData;

    public BalanceInquiryResponse(PrintData printData) {
        this.printData = printData;
    }

    public PrintData getPrintData() {
        return printData;
    }
}
