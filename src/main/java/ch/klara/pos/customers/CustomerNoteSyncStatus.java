/*
 * Four bare constants without fields or methods; declaration order fixes ordinals CREATE 0 through
 * NONE 3.
 */
package ch.klara.pos.customers;

public enum CustomerNoteSyncStatus {
    CREATE,
    UPDATE,
    DELETE,
    NONE;
}
