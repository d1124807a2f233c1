/*
 * Converts a list of EmailDto objects to JSON text and back with Gson, so all of a customer's
 * email entries fit in one column.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.data.customer.cloud.model.email.EmailDto;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class EmailDtoConverter {

    private EmailDtoConverter() {
    }

    @TypeConverter
    public static List<EmailDto> stringToEmails(String value) {
        // The TypeToken keeps List<EmailDto> after erasure, so the elements come back as EmailDto;
        // a null string yields null.
        Type listType = new TypeToken<List<EmailDto>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String emailsToString(List<EmailDto> list) {
        return new Gson().toJson(list);
    }

}
