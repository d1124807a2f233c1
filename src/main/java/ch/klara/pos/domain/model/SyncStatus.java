/*
 * Each constant's value equals its own name, so comparing server text with getValue or with name()
 * gives the same result.
 */
package ch.klara.pos.domain.model;

/**
 * Status of one item in a sync answer of the server; the value is the string the server sends.
 */
public enum SyncStatus {
    NORMAL("NORMAL"),
    FAILED("FAILED"),
    UNSUPPORTED("UNSUPPORTED");

    private final String value;

    SyncStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
