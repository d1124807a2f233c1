/*
 * Plain enum whose constants mirror the three financial operations by name.
 */
package com.velneria.timapi.constants;

/**
 * Kind of receipt, chosen by the transaction that produced it.
 */
public enum ReceiptType {
    PURCHASE,
    CREDIT,
    REVERSAL
}
