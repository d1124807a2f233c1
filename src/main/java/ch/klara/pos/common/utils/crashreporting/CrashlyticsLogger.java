/*
 * Forwards exceptions and key-value pairs to Firebase Crashlytics behind the ICrashlyticsLogger
 * interface.
 */
package ch.klara.pos.common.utils.crashreporting;

import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsLogger implements ICrashlyticsLogger {

    @Override
    public void logException(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override
    public void logString(String key, String string) {
        // Sets a custom key on crash reports rather than writing a log line.
        FirebaseCrashlytics.getInstance().setCustomKey(key, string);
    }

}
