/*
 * Immutable holder of two lists: null arguments become empty ArrayLists, so the getters never
 * return null, while non-null lists are stored as given, so callers that change them change this
 * object.
 */
package com.velneria.timapi;

import java.util.ArrayList;
import java.util.List;

/**
 * Receipts of a request: the texts ready to print, and the receipt items a receipt formatter
 * turns into further receipts.
 */
public class PrintData {
    private final List<Receipt> receipts;
    private final List<ReceiptItems> receiptItems;

    public PrintData(List<Receipt> receipts, List<ReceiptItems> receiptItems) {
        this.receipts = receipts != null ? receipts : new ArrayList<>();
        this.receiptItems = receiptItems != null ? receiptItems : new ArrayList<>();
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }

    public List<ReceiptItems> getReceiptItems() {
        return receiptItems;
    }
}
