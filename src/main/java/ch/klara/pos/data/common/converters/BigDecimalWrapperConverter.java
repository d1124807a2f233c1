/*
 * Persists BigDecimalWrapper values as text and rebuilds them with BigDecimalWrapper.from, passing
 * null through unchanged in both directions.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class BigDecimalWrapperConverter {

    private BigDecimalWrapperConverter() {
    }

    @TypeConverter
    public static BigDecimalWrapper fromTimestamp(String value) {
        return value == null ? null : BigDecimalWrapper.from(value);
    }

    @TypeConverter
    public static String dateToTimestamp(BigDecimalWrapper date) {
        return date == null ? null : date.toPlainString();
    }
}
