/*
 * Immutable pair of recipient and print text; Terminal maps unknown recipient names to BOTH when
 * it builds one.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.Recipient;

/**
 * A receipt text ready to print, for one recipient.
 */
public class Receipt {
    private final Recipient recipient;
    private final String value;

    public Receipt(Recipient recipient, String value) {
        this.recipient = recipient;
        this.value = value;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public String getValue() {
        return value;
    }
}
