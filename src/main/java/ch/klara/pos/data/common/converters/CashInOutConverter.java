/*
 * Stores a CashInOutRequest as JSON text with Gson and reads it back; null maps to null both ways,
 * so no "null" JSON text reaches the column.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.data.transaction_request.cashinout.CashInOutRequest;

import com.google.gson.Gson;

public class CashInOutConverter {

    @TypeConverter
    public static String toString(CashInOutRequest type) {
        return type != null ? new Gson().toJson(type) : null;
    }

    @TypeConverter
    public static CashInOutRequest fromString(String data) {
        return data != null ? new Gson().fromJson(data, CashInOutRequest.class) : null;
    }
}
