/*
 * Keeps one cart UUID in SharedPreferences, so repeated getCartUuid() calls return the same value
 * until removeCartTemp() deletes it; the next call after that creates and stores a new random
 * UUID.
 */
package ch.klara.pos.data.transaction.cart.uuid;

import android.content.SharedPreferences;

import java.util.UUID;

import javax.inject.Inject;

public class CartUuid {
    private static final String TRANSACTION_UUID_TEMP = "TRANSACTION_UUID_TEMP";

    private final SharedPreferences preferences;

    @Inject
    public CartUuid(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getCartUuid() {
        // Reuse the stored uuid; only create a new one when none is stored yet
        String transactionUuid = preferences.getString(TRANSACTION_UUID_TEMP, null);
        return transactionUuid != null ? transactionUuid : generateCartUuid();
    }

    /**
     * apply() writes to disk asynchronously but updates the in-memory preferences at once, so a
     * getCartUuid() call right after this sees the same UUID.
     */
    private String generateCartUuid() {
        String transactionUuid = UUID.randomUUID().toString();
        preferences.edit().putString(TRANSACTION_UUID_TEMP, transactionUuid).apply();
        return transactionUuid;
    }

    public void removeCartTemp() {
        preferences.edit().remove(TRANSACTION_UUID_TEMP).apply();
    }
}
