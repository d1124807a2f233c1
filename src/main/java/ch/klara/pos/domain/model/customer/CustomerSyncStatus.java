/*
 * Customer.isSynchronized is true only for SUCCESS, and the create constructor sets NEW.
 */
package ch.klara.pos.domain.model.customer;

/**
 * Sync state of a local customer; stored by constant name. NEW: created here, not yet on the server.
 */
public enum CustomerSyncStatus {
    NEW, SUCCESS, EDIT
}
