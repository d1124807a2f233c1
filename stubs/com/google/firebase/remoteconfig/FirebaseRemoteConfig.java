/*
 * Stand-in for Firebase Remote Config (the pre-2020 API). There is no Remote Config server here:
 * fetch completes with an empty set of values (no more often than the cache expiration allows),
 * activateFetched makes that set active, and getValue answers the active value, else the default.
 * The app sets no defaults, so every parameter reads as 0: nothing forces or announces an upgrade.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /**
     * This map is always empty and there is no setDefaults here, unlike Firebase, where defaults
     * the app sets answer keys that nothing has fetched.
     */
    private final Map<String, String> defaults = Collections.emptyMap();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long lastFetchMillis;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        if (settings == null) {
            throw new IllegalArgumentException("settings is null");
        }
        this.settings = settings;
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    /** Fetches the parameter values unless the last fetch is younger than cacheExpirationSeconds. */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        long now = System.currentTimeMillis();
        if (lastFetchMillis == 0 || now - lastFetchMillis >= cacheExpirationSeconds * 1000L) {
            // The project has no Remote Config template: the server side holds no parameters.
            fetched = new HashMap<>();
            lastFetchMillis = now;
        }
        // The task is already complete when fetch returns, unlike Firebase, whose fetch task
        // completes only after the network call.
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; false when there was nothing new to activate. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (active.containsKey(key)) {
            return new FirebaseRemoteConfigValue(active.get(key));
        }
        return new FirebaseRemoteConfigValue(defaults.get(key));
    }
}
