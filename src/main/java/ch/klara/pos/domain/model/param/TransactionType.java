/*
 * Each value equals its constant's name; TransactionHistory.transactionType holds one, and UNKNOWN
 * is an ordinary constant with its own value.
 */
package ch.klara.pos.domain.model.param;

/**
 * Kind of a transaction; the value is the string sent to the server.
 */
public enum TransactionType {
    SALE("SALE"),
    PURCHASE("PURCHASE"),
    CASH("CASH"),
    TILL_CHECK("TILL_CHECK"),
    UNKNOWN("UNKNOWN");

    private final String value;

    TransactionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
