/*
 * Keeps the current store as one Gson JSON string in shared preferences and reads it back whole on
 * each getStore call.
 */
package ch.klara.pos.data.store.disk;

import android.content.SharedPreferences;

import ch.klara.pos.domain.model.Store;

import com.google.gson.Gson;

import javax.inject.Inject;

public class StorePreferences {
    private static final String CURRENT_STORE_ID = "DB_CURRENT_STORE_ID";

    private final SharedPreferences preferences;

    @Inject
    public StorePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Store getStore() {
        // Without the key there is nothing to parse, so a null result means no store has been
        // saved.
        if (preferences.contains(CURRENT_STORE_ID)) {
            String storeJson = preferences.getString(CURRENT_STORE_ID, null);
            return new Gson().fromJson(storeJson, Store.class);
        }

        return null;
    }

    public synchronized void saveStore(Store store) {
        // A null store or one with id 0 is ignored and any earlier saved store stays in place;
        // apply writes the value asynchronously.
        if (store != null && store.getId() != 0) {
            preferences.edit().putString(CURRENT_STORE_ID, new Gson().toJson(store)).apply();
        }
    }
}
