/*
 * Saves a DiscountType by its constant name and restores it with valueOf, which throws
 * IllegalArgumentException for an unknown name; null maps to null.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.DiscountType;

public class DiscountTypeConverter {

    private DiscountTypeConverter() {
    }

    @TypeConverter
    public static String statusToString(DiscountType status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    public static DiscountType fromStatusEnum(String article) {
        return article == null ? null : DiscountType.valueOf(article);
    }
}
