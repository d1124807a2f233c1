/*
 * Source kinds of a cash movement, used by CashInOut and TransactionHistory; each value equals the
 * constant's own name.
 */
package ch.klara.pos.domain.model.cashinout;

/**
 * Where cash taken in or out comes from or goes to; the value is the string sent to the server.
 */
public enum CashInOutSourceType {
    EMPLOYEE("EMPLOYEE"),
    BANK("BANK"),
    CASH_REGISTER("CASH_REGISTER"),
    OTHER("OTHER");

    private final String value;

    CashInOutSourceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
