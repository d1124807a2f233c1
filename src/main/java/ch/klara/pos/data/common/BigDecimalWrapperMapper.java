/*
 * Converts between BigDecimalWrapper, BigDecimal, double and String; every conversion is a default
 * method, so the mapper needs no further code, and INSTANCE is obtained through MapStruct's
 * Mappers.getMapper.
 */
package ch.klara.pos.data.common;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import java.math.BigDecimal;

import org.mapstruct.factory.Mappers;

public interface BigDecimalWrapperMapper {

    BigDecimalWrapperMapper INSTANCE = Mappers.getMapper(BigDecimalWrapperMapper.class);

    default BigDecimalWrapper toBigDecimalWrapper(final BigDecimal value) {
        return BigDecimalWrapper.from(value);
    }

    default BigDecimalWrapper toBigDecimalWrapper(final double value) {
        return BigDecimalWrapper.from(value);
    }

    default String toString(final BigDecimalWrapper value) {
        return value.toPlainString();
    }

    default BigDecimal toBigDecimal(final BigDecimalWrapper value) {
        // Returns the same object unchanged, which compiles because BigDecimalWrapper is
        // assignable to BigDecimal.
        return value;
    }

}
