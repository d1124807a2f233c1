/*
 * Saves a TransactionSyncStatus by its constant name and restores it with valueOf, so renaming a
 * constant makes rows that are already stored unreadable; null maps to null.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.data.transaction_request.TransactionSyncStatus;

public class TransactionSyncStatusConverter {

    private TransactionSyncStatusConverter() {
    }

    @TypeConverter
    public static String statusToString(TransactionSyncStatus status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    public static TransactionSyncStatus fromStatusEnum(String article) {
        return article == null ? null : TransactionSyncStatus.valueOf(article);
    }
}
