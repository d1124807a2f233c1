/*
 * Stores a CashAccount as JSON text with Gson and reads it back; null stays null in both
 * directions, so the JSON text "null" is never written.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.CashAccount;

import com.google.gson.Gson;

public class CashAccountConverter {

    @TypeConverter
    public static String toString(CashAccount type) {
        return type != null ? new Gson().toJson(type) : null;
    }

    @TypeConverter
    public static CashAccount fromString(String data) {
        return data != null ? new Gson().fromJson(data, CashAccount.class) : null;
    }
}
