/*
 * Stores one long, the customer modify timestamp used as the incremental-sync cursor, in
 * SharedPreferences under a fixed key.
 */
package ch.klara.pos.data.customer;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class CustomerPreferences {
    private static final String CUSTOMER_TIMESTAMP = "DB_CUSTOMER_TIMESTAMP";
    private final SharedPreferences preferences;

    @Inject
    public CustomerPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns 0 when nothing has been stored yet, so the first sync asks the server from timestamp
     * 0.
     */
    public long getModifyTimestamp() {
        return preferences.getLong(CUSTOMER_TIMESTAMP, 0L);
    }

    public void setModifyTimestamp(long modifyTimestamp) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a read right after this sees the new value.
        preferences.edit().putLong(CUSTOMER_TIMESTAMP, modifyTimestamp).apply();
    }
}
