/*
 * Declares a key-value store addressed by String keys, with plain calls that involve no
 * Observable. It has typed setters and getters for boolean, String, int, long, float and double,
 * and every getter takes a default value as its second argument. A generic set takes any Object
 * and a generic get is typed by a Class argument, alongside a presence check, removal of one key
 * and clearing of all keys.
 */
package ch.klara.pos.domain.repository;

public interface PreferencesRepository {
    void setBooleanValue(String key, boolean value);

    boolean getBooleanValue(String key, boolean defValue);

    void setStringValue(String key, String value);

    String getStringValue(String key, String defValue);

    void set(String key, Object obj);

    <T> T get(String key, Class<T> type);

    void setIntValue(String key, int value);

    int getIntValue(String key, int defaultValue);

    void setLongValue(String key, long value);

    long getLongValue(String key, long defaultValue);

    void setFloatValue(String key, float value);

    float getFloatValue(String key, float defaultValue);

    void removeValue(String key);

    double getDoubleValue(String key, double defaultValue);

    void setDoubleValue(String key, double value);

    boolean contain(String key);

    void clear();
}
