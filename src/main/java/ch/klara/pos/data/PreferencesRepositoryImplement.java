/*
 * Keeps typed settings in one private SharedPreferences file named "Luzpos", reached through a
 * lazily created shared instance. Primitive values map directly onto SharedPreferences. Doubles
 * are stored as strings, and other objects as Gson JSON. Writes use apply(), so the in-memory
 * value changes at once and the disk write follows later.
 */
package ch.klara.pos.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ch.klara.pos.domain.repository.PreferencesRepository;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

public class PreferencesRepositoryImplement implements PreferencesRepository {

    private static final String TAG = "PreferencesRepoImpl";
    private static PreferencesRepositoryImplement instance;

    private SharedPreferences prefs;

    private PreferencesRepositoryImplement(Context context) {
        // The application context is used so the stored SharedPreferences does not hold the
        // caller's Activity.
        prefs = context.getApplicationContext().getSharedPreferences("Luzpos", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context creates the instance. Later calls ignore their context and return
     * that same object.
     */
    public static PreferencesRepositoryImplement getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesRepositoryImplement(context);
        }
        return instance;
    }

    @Override
    public void setBooleanValue(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBooleanValue(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    @Override
    public void setStringValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public String getStringValue(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    @Override
    public void set(String key, Object obj) {
        prefs.edit().putString(key, new Gson().toJson(obj)).apply();
    }

    @Override
    public <T> T get(String key, Class<T> type) {
        T t = null;
        try {
            // A missing key reads as "", for which Gson returns null, so an absent object comes
            // back null. Malformed JSON is logged and also yields null.
            t = new Gson().fromJson(prefs.getString(key, ""), type);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        // Wrapping lets primitive class tokens work: for int.class the cast uses Integer.class, so
        // a stored 5 comes back as Integer 5 instead of failing the cast.
        return Primitives.wrap(type).cast(t);
    }

    @Override
    public void setIntValue(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    @Override
    public int getIntValue(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public void setLongValue(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public long getLongValue(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public void setFloatValue(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    @Override
    public float getFloatValue(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    @Override
    public void removeValue(String key) {
        prefs.edit().remove(key).apply();
    }

    @Override
    public double getDoubleValue(String key, double defaultValue) {
        // The default goes through its string form and is parsed back, e.g. 0.5 → "0.5" → 0.5. A
        // stored non-numeric string makes parseDouble throw NumberFormatException.
        String result = getStringValue(key, String.valueOf(defaultValue));
        return Double.parseDouble(result);
    }

    @Override
    public void setDoubleValue(String key, double value) {
        // Must stay paired with getDoubleValue, which reads the value back as a string.
        setStringValue(key, String.valueOf(value));
    }

    @Override
    public boolean contain(String key) {
        return prefs.contains(key);
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }
}
