package ch.klara.pos.data.resync;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class ReSyncPreferences {

    private static final String RE_SYNC_FAIL_ITEM = "RE_SYNC_FAIL_ITEM";
    private static final String VERSION_APP = "VERSION_APP";
    private static final String SERVER_VERSION = "SERVER_VERSION";
    private final SharedPreferences preferences;

    @Inject
    public ReSyncPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getSyncTimes() {
        // Returns 0 when no time has been stored yet.
        return preferences.getLong(RE_SYNC_FAIL_ITEM, 0);
    }

    public void setSyncTime(long time) {
        preferences.edit().putLong(RE_SYNC_FAIL_ITEM, time).apply();
    }

    public int getVersionApp() {
        return preferences.getInt(VERSION_APP, 0);
    }

    public void setVersionApp(int versionCode) {
        preferences.edit().putInt(
                VERSION_APP,
                versionCode
        ).apply();
    }

    public String getServerVersion() {
        return preferences.getString(SERVER_VERSION, "");
    }

    public void setServerVersion(String serverVersion) {
        // A null version is ignored, so the previously stored value stays in place.
        if (serverVersion == null) return;
        preferences.edit().putString(
                SERVER_VERSION,
                serverVersion
        ).apply();
    }
}
