/*
 * Serializes a list of TransactionVatEntity objects to JSON text with Gson and parses it back,
 * writing a null list as a null column.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.data.transaction.disk.TransactionVatEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class CartVatConverter {

    @TypeConverter
    public static String statusToString(List<TransactionVatEntity> list) {
        return list != null ? new Gson().toJson(list) : null;
    }

    @TypeConverter
    public static List<TransactionVatEntity> fromStatusEnum(String article) {
        Type listType = new TypeToken<List<TransactionVatEntity>>() {}.getType();
        // A null column reads as Collections.emptyList(), which is immutable, so callers must copy
        // it before adding; an empty list still writes as "[]", not null.
        return article != null ? new Gson().fromJson(article, listType) : Collections.emptyList();
    }
}
