/*
 * Stores activation data in SharedPreferences. The token passes through EncryptionWrapper on write
 * and read, while company id, tenant id and the attempt count are stored as plain values. Every
 * setter uses apply, which updates the in-memory values at once and writes to disk in the
 * background.
 */
package ch.klara.pos.data.activation.preferences;

import android.content.SharedPreferences;

import ch.klara.pos.data.common.encrpytion.EncryptionWrapper;

import javax.inject.Inject;

public class AuthenticatePreferences {
  private final SharedPreferences preferences;
  private EncryptionWrapper encryptionWrapper;

  @Inject
  public AuthenticatePreferences(SharedPreferences preferences, EncryptionWrapper encryptionWrapper) {
    this.preferences = preferences;
    this.encryptionWrapper = encryptionWrapper;
  }

  public String getToken() {
    // With no stored token, null is handed to decrypt.
    String encryptedToken = preferences.getString(PreferenceConstant.ACTIVATE_TOKEN, null);
    return encryptionWrapper.decrypt(encryptedToken);
  }

  public void setToken(String token) {
    String encryptedToken = encryptionWrapper.encrypt(token);
    preferences.edit().putString(PreferenceConstant.ACTIVATE_TOKEN, encryptedToken).apply();
  }

  public long getCompanyId() {
    // Returns 0 until a company id has been saved; getTenantId likewise returns null and
    // getActivateCount returns 0 before their first write.
    return preferences.getLong(PreferenceConstant.ACTIVATE_COMPANY_ID, 0);
  }

  public void setCompanyId(long companyId) {
    preferences.edit().putLong(PreferenceConstant.ACTIVATE_COMPANY_ID, companyId).apply();
  }

  public String getTenantId() {
    return preferences.getString(PreferenceConstant.ACTIVATE_TENANT_ID, null);
  }

  public void setTenantId(String tenantId) {
    preferences.edit().putString(PreferenceConstant.ACTIVATE_TENANT_ID, tenantId).apply();
  }

  public int getActivateCount() {
    return preferences.getInt(PreferenceConstant.ACTIVATE_TIMES, 0);
  }

  public void setActivateCount(int activateCount) {
    preferences.edit().putInt(PreferenceConstant.ACTIVATE_TIMES, activateCount).apply();
  }
}
