/*
 * Stores and reads one long timestamp in SharedPreferences under a fixed key. It records when sale
 * agent data in the database was last modified.
 */
package ch.klara.pos.data.saleagent.preferences;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class SaleAgentPreferences {

    private static final String DB_SALE_AGENT_TIMESTAMP_V = "DB_SALE_AGENT_TIMESTAMP_V1";

    private final SharedPreferences preferences;

    @Inject
    public SaleAgentPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getModifyTimestamp() {
        // Returns 0 when no timestamp has ever been saved.
        return preferences.getLong(DB_SALE_AGENT_TIMESTAMP_V, 0);
    }

    public void setModifyTimestamp(long time) {
        // apply() writes in the background. A read straight after sees the new value in memory
        // before the disk write completes.
        preferences.edit().putLong(DB_SALE_AGENT_TIMESTAMP_V, time).apply();
    }
}
