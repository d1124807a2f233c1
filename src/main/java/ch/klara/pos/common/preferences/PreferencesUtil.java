/*
 * Provides one process-wide access point for stored preferences, forwarding each typed getter and
 * setter straight to a PreferencesInteractor built around a PreferencesRepository. The interactor
 * is held in a static field that every constructor call overwrites, so the PreferencesUtil built
 * most recently decides what all instances read and write. BigDecimalWrapper values are stored as
 * plain strings and parsed back when read.
 */
package ch.klara.pos.common.preferences;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.data.PreferencesRepositoryImplement;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.preferences.PreferencesInteractor;
import ch.klara.pos.domain.interactor.preferences.PreferencesInteractorImplement;
import ch.klara.pos.domain.repository.PreferencesRepository;

public class PreferencesUtil {

  private static PreferencesUtil instance;
  /**
   * Shared by all instances and replaced on every construction, including the one getInstance
   * performs.
   */
  private static PreferencesInteractor preferencesInteractor;

  public PreferencesUtil(PreferencesRepository preferencesRepository) {
    preferencesInteractor = new PreferencesInteractorImplement(preferencesRepository);
  }

  /**
   * Lazily builds the default instance from the application-wide repository; synchronized so that
   * concurrent first calls create only one.
   */
  public synchronized static PreferencesUtil getInstance() {
    if (instance == null) {
      instance = new PreferencesUtil(PreferencesRepositoryImplement.getInstance(LuzposApplication.getInstance()));
    }
    return instance;
  }

  /**
   * Swaps the returned instance without building anything, so reads and writes go through
   * whichever interactor the most recent constructor call installed.
   */
  public static void setInstant(PreferencesUtil preferencesUtil) {
    instance = preferencesUtil;
  }

  public void setBooleanValue(String key, boolean value) {
    preferencesInteractor.setBooleanValue(key, value);
  }

  public boolean getBooleanValue(String key, boolean value) {
    return preferencesInteractor.getBooleanValue(key, value);
  }

  public void setStringValue(String key, String value) {
    preferencesInteractor.setStringValue(key, value);
  }

  public String getStringValue(String key, String value) {
    return preferencesInteractor.getStringValue(key, value);
  }

  public void set(String key, Object value) {
    preferencesInteractor.set(key, value);
  }

  public <T> T get(String key, Class<T> clazz){
    return preferencesInteractor.get(key, clazz);
  }

  public void setIntValue(String key, int value) {
    preferencesInteractor.setIntValue(key, value);
  }

  public int getIntValue(String key, int value) {
    return preferencesInteractor.getIntValue(key, value);
  }

  public void setLongValue(String key, long value) {
    preferencesInteractor.setLongValue(key, value);
  }

  public long getLongValue(String key, long value) {
    return preferencesInteractor.getLongValue(key, value);
  }

  public void setFloatValue(String key, float value) {
    preferencesInteractor.setFloatValue(key, value);
  }

  public float getFloatValue(String key, float value) {
    return preferencesInteractor.getFloatValue(key, value);
  }

  public void setDoubleValue(String key, double value) {
    preferencesInteractor.setDoubleValue(key, value);
  }

  public double getDoubleValue(String key, double value) {
    return preferencesInteractor.getDoubleValue(key, value);
  }

  public void setBigDecimalValue(String key, BigDecimalWrapper value) {
    // Stored as the wrapper's plain-string form under the same keys as string values, so
    // getStringValue on this key returns that text.
    preferencesInteractor.setStringValue(key, value.toPlainString());
  }

  public BigDecimalWrapper getBigDecimalValue(String key, BigDecimalWrapper defValue) {
    // defValue must be non-null because its plain string is computed even when the key exists; the
    // stored or default text is then parsed by BigDecimalWrapper.from.
    String value = preferencesInteractor.getStringValue(key, defValue.toPlainString());

    return BigDecimalWrapper.from(value);
  }

  public boolean contain(String key) {
    return preferencesInteractor.contain(key);
  }

  public void removeValue(String key) {
    preferencesInteractor.removeValue(key);
  }

  public void clear() {
    preferencesInteractor.clear();
  }

}
