/*
 * Plain enum of financial operations, with no protocol function names attached.
 */
package com.velneria.timapi.constants;

/**
 * Financial SIXml functions a terminal supports.
 */
public enum FinancialTransactions {
    PURCHASE,
    CREDIT,
    REVERSAL
}
