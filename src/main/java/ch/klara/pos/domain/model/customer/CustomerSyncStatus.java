package ch.klara.pos.domain.model.customer;

/**
 * Sync state of a local customer; stored by constant name.
 */
public enum CustomerSyncStatus {
    SUCCESS, EDIT
}
