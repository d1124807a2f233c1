/*
 * Groups the items of one receipt under its type; Convenience hands each instance to the receipt
 * formatter, and the list is stored and returned as the same instance.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.ReceiptType;

import java.util.List;

/**
 * The receipt items of one receipt, with the receipt's type.
 */
public class ReceiptItems {
    private final ReceiptType receiptType;
    private final List<ReceiptItem> receiptItem;

    public ReceiptItems(ReceiptType receiptType, List<ReceiptItem> receiptItem) {
        this.receiptType = receiptType;
        this.receiptItem = receiptItem;
    }

    public ReceiptType getReceiptType() {
        return receiptType;
    }

    public List<ReceiptItem> getReceiptItem() {
        return receiptItem;
    }
}
