/*
 * Stores LanguageType by its constant name and reads it back, falling back to UNKNOWN instead of
 * throwing.
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.param.LanguageType;

import org.apache.commons.lang3.EnumUtils;

public class LanguageTypeConverter {

    private LanguageTypeConverter() {
    }

    @TypeConverter
    public static String languageTypeToString(LanguageType type) {
        return type == null ? null : type.name();
    }

    @TypeConverter
    public static LanguageType fromStringToLanguageType(String type) {
        // isValidEnum returns false for null or unrecognised text such as "XX", so both cases
        // yield UNKNOWN rather than an exception from valueOf.
        boolean isExist = EnumUtils.isValidEnum(LanguageType.class, type);

        if (!isExist) return LanguageType.UNKNOWN;

        return LanguageType.valueOf(type);
    }
}
