/*
 * Persists BigDecimal values as text and parses them back, passing null through unchanged in both
 * directions.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

public class BigDecimalConverter {

    private BigDecimalConverter() {
    }

    @TypeConverter
    public static BigDecimal fromTimestamp(String value) {
        return value == null ? null : new BigDecimal(value);
    }

    @TypeConverter
    public static String dateToTimestamp(BigDecimal date) {
        // toString keeps the scale, so 2.50 is stored as "2.50" and reads back with scale 2, not
        // as 2.5.
        return date == null ? null : date.toString();
    }
}
