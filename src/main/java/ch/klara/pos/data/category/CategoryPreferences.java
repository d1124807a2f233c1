/*
 * Stores two category sync values in SharedPreferences: the timestamp used as the lower bound for
 * the next incremental category download, and a flag recording whether the Uncategorized row has
 * been written locally.
 */
package ch.klara.pos.data.category;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class CategoryPreferences {
    private static final String DB_CATEGORY_TIMESTAMP_V2 = "DB_CATEGORY_TIMESTAMP_V2";
    private static final String IS_UNCATEGORY_CREATED = "UNCATEGORY_CREATED";
    private final SharedPreferences preferences;

    @Inject
    CategoryPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getModifyCategoryTimestamp() {
        // Returns 0 when the value was never set, so the first sync asks for all changes since 0.
        return preferences.getLong(DB_CATEGORY_TIMESTAMP_V2, 0);
    }

    public void setModifyCategoryTimestamp(long timestamp) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // read right after sees the new value.
        preferences.edit().putLong(DB_CATEGORY_TIMESTAMP_V2, timestamp).apply();
    }

    public boolean isUncategoryCreated() {
        return preferences.getBoolean(IS_UNCATEGORY_CREATED, false);
    }

    public void setUncategoryCreated(boolean isUncategoryCreated) {
        preferences.edit().putBoolean(IS_UNCATEGORY_CREATED, isUncategoryCreated).apply();
    }
}
