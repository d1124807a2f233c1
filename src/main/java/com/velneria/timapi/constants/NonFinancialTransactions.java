/*
 * Plain enum of the two non-financial operations, carrying no codes.
 */
package com.velneria.timapi.constants;

/**
 * Non-financial SIXml functions a terminal supports.
 */
public enum NonFinancialTransactions {
    BALANCE_INQUIRY,
    ACCOUNT_VERIFICATION
}
