/*
 * Declares one method that records a named event with string key-value details.
 */
package ch.klara.pos.domain.common.utils;

import java.util.Map;

public interface IFirebaseLoggerUtils {

    void logEvent(String eventName, Map<String, String> details);
}
