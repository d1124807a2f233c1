/*
 * Return the supplied default when a value is null, empty or zero, and otherwise return the value
 * itself.
 */
package ch.klara.pos.data.common.utils;

public class CheckNullUtils {
    /**
     * Only null and "" count as empty, so a string of spaces is returned unchanged.
     */
    public static String getDefaultIfEmpty(String str, String defaultStr) {
        return str == null || str.isEmpty() ? defaultStr : str;
    }

    public static <T> T getDefaultIfNull(T obj, T defaultObj) {
        return obj == null ? defaultObj : obj;
    }

    /**
     * Uses an exact comparison: -0.0 also counts as zero, but NaN does not and is returned as it
     * is.
     */
    public static double getDefaultIfZero(double value, double defaultValue) {
        return value == 0 ? defaultValue : value;
    }

    public static long getDefaultIfZero(long value, long defaultValue) {
        return value == 0 ? defaultValue : value;
    }

    public static int getDefaultIfZero(int value, int defaultValue) {
        return value == 0 ? defaultValue : value;
    }
}
