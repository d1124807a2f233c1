/*
 * Keeps one nullable Long timestamp in SharedPreferences, stored as Gson JSON text under a single
 * fixed key that save, read and clear all share.
 */
package ch.klara.pos.data.transaction.disk;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;

public class TemporaryTransactionTimestampPreferences {

    private static final String INFO_TEMPORARY_TRANSACTION_TIMESTAMP_KEY = "DB_TEMPORARY_TRANSACTION_TIMESTAMP";

    private final SharedPreferences preferences;

    @Inject
    public TemporaryTransactionTimestampPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns null when nothing was saved, because the missing key reads as null and Gson turns
     * null input into null.
     */
    public Long getTimestamp() {
        String longTimestamp = preferences.getString(INFO_TEMPORARY_TRANSACTION_TIMESTAMP_KEY, null);
        return new Gson().fromJson(longTimestamp, Long.class);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    public void saveTimestamp(Long savedDate) {
        String longTimestamp = new Gson().toJson(savedDate);
        preferences.edit()
                .putString(INFO_TEMPORARY_TRANSACTION_TIMESTAMP_KEY, longTimestamp)
                .apply();
    }

    public void clearTimestamp() {
        preferences.edit()
                .remove(INFO_TEMPORARY_TRANSACTION_TIMESTAMP_KEY)
                .apply();
    }

}
