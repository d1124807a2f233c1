/*
 * Converts a list of LocaleName objects to JSON text and back so the whole list fits in one
 * database column.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.LocaleName;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArticleNameConverter {

    private ArticleNameConverter() {
    }

    @TypeConverter
    public static List<LocaleName> stringToArticleName(String value) {
        // The anonymous TypeToken keeps the element type after erasure; without it, Gson would
        // fill the list with generic maps instead of LocaleName objects.
        Type listType = new TypeToken<ArrayList<LocaleName>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String articleNamesToString(List<LocaleName> list) {
        return new Gson().toJson(list);
    }

}
