/*
 * Immutable value with its item type and recipient; a receipt formatter reads these through
 * ReceiptItems and turns them into Receipt texts.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.ReceiptItemType;
import com.velneria.timapi.constants.Recipient;

/**
 * One value of a receipt (amount, card number, time stamp...) and the recipient it is meant for.
 */
public class ReceiptItem {
    private final ReceiptItemType receiptItemType;
    private final Recipient recipient;
    /**
     * The value is kept as text whatever the item type.
     */
    private final String value;

    public ReceiptItem(ReceiptItemType receiptItemType, Recipient recipient, String value) {
        this.receiptItemType = receiptItemType;
        this.recipient = recipient;
        this.value = value;
    }

    public ReceiptItemType getReceiptItemType() {
        return receiptItemType;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public String getValue() {
        return value;
    }
}
