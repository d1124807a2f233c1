/*
 * Saves a CustomerNoteSyncStatus by its constant name and restores it with valueOf, so renaming a
 * constant makes rows that are already stored unreadable; null maps to null.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.customers.CustomerNoteSyncStatus;

public class CustomerNoteSyncStatusConverter {

    private CustomerNoteSyncStatusConverter() {
    }

    @TypeConverter
    public static String statusToString(CustomerNoteSyncStatus status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    public static CustomerNoteSyncStatus fromStatusEnum(String article) {
        return article == null ? null : CustomerNoteSyncStatus.valueOf(article);
    }
}
