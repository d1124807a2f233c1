/*
 * Stores a list of strings as a JSON array, for example ["a","b"], and parses it back into a list.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CollectionConverterForString {

    private CollectionConverterForString() {
    }

    @TypeConverter
    public static List<String> toList(String value) {
        Type listType = new TypeToken<List<String>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String addressToString(List<String> list) {
        // Because the list is JSON-encoded, strings containing commas or quotes round-trip intact;
        // a null list becomes the text "null".
        return new Gson().toJson(list);
    }

}
