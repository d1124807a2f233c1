/*
 * Keeps two sync timestamps in SharedPreferences, one for price periods and one for variant price
 * categories. Each reads back as 0 until it is first written. Dagger builds instances by injecting
 * the SharedPreferences.
 */
package ch.klara.pos.data.price.preferences;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class PricePreferences {

    private static final String DB_PRICE_TIMESTAMP = "DB_PRICE_TIMESTAMP";
    private static final String DB_VARIANT_PRICE_CATEGORY_TIMESTAMP = "DB_VARIANT_PRICE_CATEGORY_TIMESTAMP";
    private final SharedPreferences preferences;


    @Inject
    PricePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // GET
    public long getModifyPricePeriodTimestamp() {
        return preferences.getLong(DB_PRICE_TIMESTAMP, 0);
    }

    // SET
    public void setModifyPricePeriodTimestamp(long timestamp) {
        // apply updates the in-memory value at once, so the next get sees it, and writes to disk
        // in the background without reporting failure.
        preferences.edit().putLong(DB_PRICE_TIMESTAMP, timestamp).apply();
    }

    // GET
    public long getModifyVariantPriceCategoryTimestamp() {
        return preferences.getLong(DB_VARIANT_PRICE_CATEGORY_TIMESTAMP, 0);
    }

    // SET
    public void setModifyVariantPriceCategoryTimestamp(long timestamp) {
        preferences.edit().putLong(DB_VARIANT_PRICE_CATEGORY_TIMESTAMP, timestamp).apply();
    }
}
