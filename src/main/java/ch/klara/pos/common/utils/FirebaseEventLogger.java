/*
 * Lazily created singleton wrapping one FirebaseAnalytics instance. The three logEvent overloads
 * differ only in how parameters are passed. The Map form implements IFirebaseLoggerUtils and
 * copies each entry into a Bundle as a string.
 */
package ch.klara.pos.common.utils;

import android.content.Context;
import android.os.Bundle;

import ch.klara.pos.domain.common.utils.IFirebaseLoggerUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * The app's analytics events, logged through Firebase Analytics. One instance per process.
 */
public class FirebaseEventLogger implements IFirebaseLoggerUtils {

    private static FirebaseEventLogger instance;

    private final FirebaseAnalytics firebaseAnalytics;

    private FirebaseEventLogger(Context context) {
        // Keeping the application context means the singleton does not hold on to the activity
        // that first asked for it.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized, so two threads calling at once cannot create two instances; the context passed
     * on later calls is ignored.
     */
    public static synchronized FirebaseEventLogger getLogger(Context context) {
        if (instance == null) {
            instance = new FirebaseEventLogger(context);
        }
        return instance;
    }

    public void logEvent(String eventName) {
        firebaseAnalytics.logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle params) {
        firebaseAnalytics.logEvent(eventName, params);
    }

    @Override
    public void logEvent(String eventName, Map<String, String> details) {
        Bundle params = new Bundle();
        // A null map logs the event with an empty Bundle.
        if (details != null) {
            for (Map.Entry<String, String> entry : details.entrySet()) {
                params.putString(entry.getKey(), entry.getValue());
            }
        }
        firebaseAnalytics.logEvent(eventName, params);
    }
}
