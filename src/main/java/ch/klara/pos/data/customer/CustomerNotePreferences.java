/*
 * Persists one long value in SharedPreferences: the timestamp that the next incremental note fetch
 * sends to the server.
 */
package ch.klara.pos.data.customer;

import android.content.SharedPreferences;

import javax.inject.Inject;

class CustomerNotePreferences {
    private static final String DB_CUSTOMER_NOTE_TIMESTAMP = "DB_CUSTOMER_NOTE_TIMESTAMP_V1";
    private final SharedPreferences preferences;

    @Inject
    public CustomerNotePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getTimestamp() {
        // Returns 0 until a value has been stored, so the first incremental fetch asks from
        // timestamp 0.
        return preferences.getLong(DB_CUSTOMER_NOTE_TIMESTAMP, 0);
    }

    public void setTimestamp(long timestamp) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putLong(DB_CUSTOMER_NOTE_TIMESTAMP, timestamp).apply();
    }
}
