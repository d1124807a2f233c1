/*
 * Each constant carries the function name used in requests; for example, CASH_ADVANCE sends
 * "CashAdvance".
 */
package com.velneria.timapi.constants;

/**
 * Financial transaction types; each maps to the SIXml FinTransaction function that carries it.
 */
public enum TransactionType {
    PURCHASE("Purchase"),
    CREDIT("Credit"),
    GIRO("Giro"),
    CASH_ADVANCE("CashAdvance");

    /**
     * SIXml function name of the request.
     */
    public final String function;

    TransactionType(String function) {
        this.function = function;
    }
}
