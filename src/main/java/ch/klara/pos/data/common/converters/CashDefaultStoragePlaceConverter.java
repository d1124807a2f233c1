/*
 * Stores a CashDefaultStoragePlace as JSON text with Gson and reads it back; null maps to null
 * both ways, so no "null" JSON text reaches the column.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.CashDefaultStoragePlace;

import com.google.gson.Gson;

public class CashDefaultStoragePlaceConverter {

    @TypeConverter
    public static String toString(CashDefaultStoragePlace type) {
        return type != null ? new Gson().toJson(type) : null;
    }

    @TypeConverter
    public static CashDefaultStoragePlace fromString(String data) {
        return data != null ? new Gson().fromJson(data, CashDefaultStoragePlace.class) : null;
    }
}
