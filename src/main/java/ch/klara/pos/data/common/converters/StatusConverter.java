/*
 * Saves a Status by its constant name and restores it with valueOf, which throws
 * IllegalArgumentException for an unknown name; null maps to null.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.data.configuration.Status;

public class StatusConverter {

    private StatusConverter() {
    }

    @TypeConverter
    public static String statusToString(Status status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    public static Status fromStatusEnum(String article) {
        return article == null ? null : Status.valueOf(article);
    }
}
