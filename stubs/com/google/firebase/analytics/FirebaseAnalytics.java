/*
 * Stand-in for Firebase Analytics: logEvent checks the event name by the Analytics naming rules
 * (1 to 40 letters, digits and underscores, starting with a letter, no reserved prefix) and writes
 * valid events with their parameters to the Android log (tag FirebaseAnalytics); nothing leaves
 * the device.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};
    private static volatile FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, while Firebase Analytics uses it to set up the instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!isValidName(name)) {
            Log.w(TAG, "Event dropped, invalid name: " + name);
            return;
        }
        // Parameters are logged as given, with no check on their count, names or value lengths,
        // unlike Analytics, which applies its own limits to them.
        Map<String, Object> values = new TreeMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                values.put(key, params.get(key));
            }
        }
        Log.d(TAG, "Event " + name + " " + values);
    }

    /**
     * Only length, first character, allowed characters and prefixes are checked, so reserved event
     * names pass here, while Analytics rejects them.
     */
    private static boolean isValidName(String name) {
        if (name == null || name.isEmpty() || name.length() > 40 || !Character.isLetter(name.charAt(0))) {
            return false;
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '_')) {
                return false;
            }
        }
        return true;
    }
}
