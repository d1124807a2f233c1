/*
 * Persists the variant sync timestamp in SharedPreferences under a single key. Reading before any
 * write returns 0, and writes use apply, which saves to disk asynchronously.
 */
package ch.klara.pos.data.variant.disk;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class VariantPreferences {
    private final SharedPreferences preferences;

    @Inject
    public VariantPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getModifyTimestamp() {
        return preferences.getLong("DB_FIRST_SYNC_VARIANT ", 0L);
    }

    public void setModifyTimestamp(long timestamp) {
        preferences.edit().putLong("DB_FIRST_SYNC_VARIANT ", timestamp).apply();
    }
}
