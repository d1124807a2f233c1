/*
 * Stand-in for Firebase Crashlytics: recordException writes the non-fatal exception, with the custom
 * keys set so far, to the Android log (tag FirebaseCrashlytics); nothing leaves the device.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new TreeMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException called with null");
            return;
        }
        Map<String, String> keys;
        synchronized (customKeys) {
            keys = new TreeMap<>(customKeys);
        }
        Log.e(TAG, "Non-fatal exception, keys " + keys, throwable);
    }

    public void setCustomKey(String key, String value) {
        if (key == null) {
            return;
        }
        synchronized (customKeys) {
            // Here there is no limit on the number of keys or the size of values, unlike
            // Crashlytics, which keeps at most 64 keys.
            customKeys.put(key, value);
        }
    }
}
