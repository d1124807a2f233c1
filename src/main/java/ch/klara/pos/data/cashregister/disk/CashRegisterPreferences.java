/*
 * Stores and reads one cash register as a JSON string under a single preferences key. Gson writes
 * it in saveCashRegister and parses it back in getCashRegister, so the stored text follows
 * CashRegister's fields.
 */
package ch.klara.pos.data.cashregister.disk;

import android.content.SharedPreferences;

import ch.klara.pos.domain.model.CashRegister;

import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Keeps the cash register this device is assigned to, as JSON in the app preferences.
 */
public class CashRegisterPreferences {
    /**
     * Key under which the JSON is kept; changing it leaves a register saved under the old key
     * unread.
     */
    private static final String CURRENT_CASH_REGISTER_ID = "DB_CURRENT_CASH_REGISTER_ID";

    private final SharedPreferences preferences;

    @Inject
    public CashRegisterPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns null when no cash register has been saved.
     */
    public CashRegister getCashRegister() {
        if (preferences.contains(CURRENT_CASH_REGISTER_ID)) {
            String cashRegisterJson = preferences.getString(CURRENT_CASH_REGISTER_ID, null);
            return new Gson().fromJson(cashRegisterJson, CashRegister.class);
        }

        return null;
    }

    /**
     * A null cash register or one with id 0 is ignored, so the saved one is not lost.
     */
    public synchronized void saveCashRegister(CashRegister cashRegister) {
        if (cashRegister != null && cashRegister.getLongId() != 0) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following getCashRegister already sees the new value.
            preferences.edit().putString(CURRENT_CASH_REGISTER_ID, new Gson().toJson(cashRegister)).apply();
        }
    }
}
