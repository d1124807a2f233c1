/*
 * Stores an Address as JSON text in a single column and reads it back, creating a new Gson
 * instance on every call in both directions.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.Address;

import com.google.gson.Gson;

public class AddressConverter {

    private AddressConverter() {
    }

    @TypeConverter
    public static Address stringToAddress(String value) {
        return new Gson().fromJson(value, Address.class);
    }

    @TypeConverter
    public static String addressToString(Address list) {
        return new Gson().toJson(list);
    }

}
