/*
 * Declares a typed key-value store: each setter writes one value under a String key, each getter
 * takes the key plus a value of the same type named defValue, and set/get carry arbitrary objects
 * read back as a requested Class. The nested callback declares a single boolean-taking method.
 */
package ch.klara.pos.domain.interactor.preferences;

public interface PreferencesInteractor {
    interface FlashScreenCallback {

        void getBooleanValue(boolean onFirstLaunch);
    }

    void setBooleanValue(String key, boolean value);

    boolean getBooleanValue(String key, boolean defValue);

    void setStringValue(String key, String value);

    String getStringValue(String key, String defValue);

    void set(String key, Object object);

    <T> T get(String key, Class<T> clazz);

    void setIntValue(String key, int value);

    int getIntValue(String key, int defValue);

    void setLongValue(String key, long value);

    long getLongValue(String key, long defValue);

    void setFloatValue(String key, float value);

    float getFloatValue(String key, float defValue);

    void removeValue(String key);

    double getDoubleValue(String key, double defValue);

    void setDoubleValue(String key, double saleCustomPrice);

    boolean contain(String key);

    void clear();
}
