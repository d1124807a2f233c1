/*
 * Declares a logging contract whose entries carry a tag, a class name and a method name. It offers
 * plain, exception, extended and extended-XML variants, plus a query for whether extended logging
 * is enabled.
 */
package ch.klara.pos.domain.common.utils;

public interface ILoggerUtils {
    void log(String TAG, String className, String methodName, String description);
    void logException(String TAG, String className, String methodName, String description);
    void logException(String TAG, String className, String methodName, Throwable throwable);
    void logExtended(String TAG, String className, String methodName, String description);
    void logExtendedXML(String TAG, String className, String methodName, String description);
    boolean isExtendedLogEnable();
}
