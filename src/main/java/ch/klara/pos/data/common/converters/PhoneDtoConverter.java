/*
 * Converts a list of PhoneDto objects to JSON text and back with Gson, so all of a customer's
 * phone entries fit in one column.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.data.customer.cloud.model.phone.PhoneDto;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PhoneDtoConverter {

    private PhoneDtoConverter() {
    }

    @TypeConverter
    public static List<PhoneDto> stringToPhone(String value) {
        // The TypeToken keeps List<PhoneDto> after erasure, so the elements come back as PhoneDto;
        // a null string yields null.
        Type listType = new TypeToken<List<PhoneDto>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String phoneToString(List<PhoneDto> list) {
        return new Gson().toJson(list);
    }

}
