/*
 * Stores a Date as milliseconds since the epoch in a nullable Long column and rebuilds it, keeping
 * null as null.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {

    private DateConverter() {
    }

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
