/*
 * Reads and writes one integer setting in the injected SharedPreferences under a fixed key,
 * returning 0 when nothing has been stored yet.
 */
package ch.klara.pos.data.transaction.payment;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class PaymentPreferences {

    private static final String MOCK_CARD_TYPE_VERSION = "MOCK_CARD_TYPE_VERSION";

    private final SharedPreferences preferences;

    @Inject
    public PaymentPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns the stored mock card type version, or 0 if none is stored.
     */
    public int getMockCardTypeVersion() {
        return preferences.getInt(MOCK_CARD_TYPE_VERSION, 0);
    }

    public void setMockCardTypeVersion(int version) {
        // apply() updates the in-memory preferences at once and persists to disk asynchronously,
        // so a following getMockCardTypeVersion already sees the new value.
        preferences.edit().putInt(MOCK_CARD_TYPE_VERSION, version).apply();
    }
}
