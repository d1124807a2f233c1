/*
 * Saves a CustomerSyncStatus by its constant name and restores it with valueOf; renaming a
 * constant breaks reading rows that are already stored, and null maps to null.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.customer.CustomerSyncStatus;

public class CustomerSyncStatusConverter {

    private CustomerSyncStatusConverter() {
    }

    @TypeConverter
    public static String statusToString(CustomerSyncStatus status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    public static CustomerSyncStatus fromStatusEnum(String article) {
        return article == null ? null : CustomerSyncStatus.valueOf(article);
    }
}
