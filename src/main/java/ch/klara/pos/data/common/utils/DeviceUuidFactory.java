/*
 * Keeps one id in a static field backed by its own preferences file. getDeviceUuid(Context) loads
 * the id once and calls regenerate when nothing is stored, and regenerate replaces both the stored
 * and the cached value.
 */
package ch.klara.pos.data.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import ch.klara.pos.data.BuildConfig;

/**
 * Keeps the id this device identifies itself with (activation, cash register, log upload). The
 * id is kept in its own preferences file, so clearing the app preferences on deactivation does
 * not lose it; deactivation calls regenerate instead. With IS_GENERATE_DEVICE_UUID the id is a
 * random UUID, otherwise it is derived from the device's ANDROID_ID.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    /**
     * volatile so that the double-checked read in getDeviceUuid(Context) sees a value written
     * under the lock by another thread.
     */
    private static volatile String uuid;

    private DeviceUuidFactory() {
    }

    /**
     * The id known so far; null until it was read or made through a Context.
     */
    public static String getDeviceUuid() {
        return uuid;
    }

    /**
     * The stored id, made and stored first when there is none yet.
     */
    public static String getDeviceUuid(Context context) {
        if (uuid == null) {
            // Both this block and the static synchronized regenerate lock on
            // DeviceUuidFactory.class, so the nested call re-enters the same monitor and no second
            // id can be made in between.
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    uuid = getPreferences(context).getString(PREFS_DEVICE_ID, null);
                    if (uuid == null) {
                        regenerate(context);
                    }
                }
            }
        }
        return uuid;
    }

    /**
     * Makes a new id and stores it in place of the old one.
     */
    public static synchronized void regenerate(Context context) {
        String newUuid = BuildConfig.IS_GENERATE_DEVICE_UUID
                ? UUID.randomUUID().toString()
                : fromAndroidId(context);
        // apply stores in the background, but uuid is set right after, so callers in this process
        // see the new id at once.
        getPreferences(context).edit().putString(PREFS_DEVICE_ID, newUuid).apply();
        uuid = newUuid;
    }

    @SuppressLint("HardwareIds")
    private static String fromAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // When there is no ANDROID_ID, a random id is used instead and stored like any other.
        if (androidId == null) {
            return UUID.randomUUID().toString();
        }
        // nameUUIDFromBytes gives a name-based UUID, so the same ANDROID_ID always yields the same
        // id.
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }
}
