/*
 * Stand-in for Firebase Remote Config (the pre-2020 API): what the client knows about its state.
 */
package com.google.firebase.remoteconfig;

/**
 * This class carries only the settings; Firebase's version also reports the last fetch time and
 * status.
 */
public class FirebaseRemoteConfigInfo {

    private final FirebaseRemoteConfigSettings configSettings;

    FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings configSettings) {
        this.configSettings = configSettings;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
