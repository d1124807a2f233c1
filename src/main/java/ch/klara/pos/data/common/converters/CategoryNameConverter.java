/*
 * Converts a list of CategoryName objects to JSON text and back so the list can be stored in a
 * single column.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.CategoryName;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CategoryNameConverter {

    private CategoryNameConverter() {
    }

    @TypeConverter
    public static List<CategoryName> fromString(String value) {
        // The TypeToken passes the generic element type to Gson; a null input string yields null,
        // and a null list is written as the JSON text "null".
        Type listType = new TypeToken<List<CategoryName>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String toString(List<CategoryName> list) {
        return new Gson().toJson(list);
    }
}
