/*
 * Keeps the filter sync cursor, a timestamp, in SharedPreferences; the getter returns 0 when
 * nothing has been saved yet, so the first sync sends 0.
 */
package ch.klara.pos.data.filter;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class FilterPreferences {
    private final SharedPreferences preferences;

    @Inject
    FilterPreferences (SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getModifyFilterTimestamp() {
        return preferences.getLong("DB_ARTICLE_FILTER_TIMESTAMP_V2", 0L);
    }

    public void setModifyFilterTimestamp(long timestamp) {
        preferences.edit().putLong("DB_ARTICLE_FILTER_TIMESTAMP_V2", timestamp).apply();
    }
}
