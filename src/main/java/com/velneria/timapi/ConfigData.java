/*
 * Holds the receipt header lines that Terminal reads at login; a null list becomes an empty one,
 * so getReceiptHeader never returns null, while a given list is kept as the same instance.
 */
package com.velneria.timapi;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration the terminal reports after login: the receipt header lines (merchant name,
 * address) printed on top of formatted receipts.
 */
public class ConfigData {
    private final List<String> receiptHeader;

    public ConfigData(List<String> receiptHeader) {
        this.receiptHeader = receiptHeader != null ? receiptHeader : new ArrayList<>();
    }

    public List<String> getReceiptHeader() {
        return receiptHeader;
    }
}
