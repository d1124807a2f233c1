/*
 * Empty mapper class that Mappers.getMapper loads; every conversion comes from the interface's
 * default methods.
 */
package ch.klara.pos.data.common;

public class BigDecimalWrapperMapperImpl implements BigDecimalWrapperMapper {
}
