/*
 * Empty implementation; every conversion comes from EnumMapper's default methods.
 */
package ch.klara.pos.data.common.utils;

public class EnumMapperImpl implements EnumMapper {
}
