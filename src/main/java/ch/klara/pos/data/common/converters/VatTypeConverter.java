/*
 * Saves a VatType by its constant name and restores it with valueOf, which throws
 * IllegalArgumentException for an unknown name; null maps to null.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.param.VatType;

public class VatTypeConverter {

    private VatTypeConverter() {
    }

    @TypeConverter
    public static String statusToString(VatType status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    public static VatType fromStatusEnum(String article) {
        return article == null ? null : VatType.valueOf(article);
    }
}
