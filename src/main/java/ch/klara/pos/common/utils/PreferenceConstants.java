/*
 * Holds string key constants, each value spelled exactly like its constant name.
 */
package ch.klara.pos.common.utils;

public interface PreferenceConstants {
    String KEY_CHECK_UPGRADE_DATE = "KEY_CHECK_UPGRADE_DATE";
    String KEY_CHECK_ACCOUNTING_CHANGE_TIMESTAMP = "KEY_CHECK_ACCOUNTING_CHANGE_TIMESTAMP";
    String KEY_LOGOUT_TIME = "KEY_LOGOUT_TIME";
    String KEY_CURRENT_STORE = "KEY_CURRENT_STORE";
    String KEY_FORCE_UPGRADE = "KEY_FORCE_UPGRADE";
}
