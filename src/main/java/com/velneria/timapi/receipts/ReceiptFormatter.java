/*
 * Declares one operation: from a terminal and one receipt's items, produce a list of Receipt
 * texts.
 */
package com.velneria.timapi.receipts;

import com.velneria.timapi.Receipt;
import com.velneria.timapi.ReceiptItems;
import com.velneria.timapi.Terminal;

import java.util.List;

/**
 * Turns the receipt items of one receipt into printable receipt texts, one per recipient.
 */
public interface ReceiptFormatter {

    List<Receipt> formatReceipt(Terminal terminal, ReceiptItems receiptItems);
}
