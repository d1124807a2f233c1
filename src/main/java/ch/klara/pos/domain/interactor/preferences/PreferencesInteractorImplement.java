/*
 * Implements the preference operations by handing each call, with its arguments unchanged, to the
 * one PreferencesRepository given at construction, and returns that repository's result as is.
 * Nothing is cached or converted here, so every rule about defaults, typing and storage lives in
 * the repository. The class also implements the nested callback interface, whose one-argument
 * getBooleanValue overload sits beside the two-argument lookup.
 */
package ch.klara.pos.domain.interactor.preferences;

import ch.klara.pos.domain.repository.PreferencesRepository;

public class PreferencesInteractorImplement implements PreferencesInteractor, PreferencesInteractor.FlashScreenCallback {

    /**
     * The only collaborator. It is set only by the constructor and read by every delegating
     * method, so it must not be null when any of them runs.
     */
    private PreferencesRepository mPreferencesRepository;

    public PreferencesInteractorImplement(PreferencesRepository preferencesRepository) {
        mPreferencesRepository = preferencesRepository;
    }

    @Override
    public void setBooleanValue(String key, boolean value) {
        mPreferencesRepository.setBooleanValue(key, value);
    }

    @Override
    public boolean getBooleanValue(String key, boolean defValue) {
        return mPreferencesRepository.getBooleanValue(key, defValue);
    }

    @Override
    public void setStringValue(String key, String value) {
        mPreferencesRepository.setStringValue(key, value);
    }

    @Override
    public String getStringValue(String key, String defValue) {
        return mPreferencesRepository.getStringValue(key, defValue);
    }

    @Override
    public void set(String key, Object object) {
        mPreferencesRepository.set(key, object);
    }

    /**
     * The type parameter passes straight through; any conversion to clazz is done by the
     * repository.
     */
    @Override
    public  <T> T get(String key, Class<T> clazz) {
        return mPreferencesRepository.get(key, clazz);
    }

    @Override
    public void setIntValue(String key, int value) {
        mPreferencesRepository.setIntValue(key, value);
    }

    @Override
    public int getIntValue(String key, int defValue) {
        return mPreferencesRepository.getIntValue(key, defValue);
    }

    @Override
    public void setLongValue(String key, long value) {
        mPreferencesRepository.setLongValue(key, value);
    }

    @Override
    public long getLongValue(String key, long defValue) {
        return mPreferencesRepository.getLongValue(key, defValue);
    }

    @Override
    public void setFloatValue(String key, float value) {
        mPreferencesRepository.setFloatValue(key, value);
    }

    @Override
    public float getFloatValue(String key, float defValue) {
        return mPreferencesRepository.getFloatValue(key, defValue);
    }

    @Override
    public void removeValue(String key) {
        mPreferencesRepository.removeValue(key);
    }

    /**
     * This parameter is named defaultValue, while the interface names it defValue; only its
     * position matters, so the second argument reaches the repository unchanged.
     */
    @Override
    public double getDoubleValue(String key, double defaultValue) {
        return mPreferencesRepository.getDoubleValue(key, defaultValue);
    }

    @Override
    public void setDoubleValue(String key, double saleCustomPrice) {
        mPreferencesRepository.setDoubleValue(key, saleCustomPrice);
    }

    /**
     * Returns whatever the repository reports for the key; the parameter name keyReceipt does not
     * limit which keys may be asked.
     */
    @Override
    public boolean contain(String keyReceipt) {
        return mPreferencesRepository.contain(keyReceipt);
    }

    @Override
    public void clear() {
        mPreferencesRepository.clear();
    }

    @Override
    public void getBooleanValue(boolean onFirstLaunch) {

    }

}
