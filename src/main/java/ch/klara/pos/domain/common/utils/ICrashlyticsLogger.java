/*
 * Declares reporting of a throwable and of a tagged text message.
 */
package ch.klara.pos.domain.common.utils;

public interface ICrashlyticsLogger {
    void logException(Throwable exception);
    void logString(String tag, String message);
}
