/*
 * Key names for SharedPreferences entries used across the app, plus one preferences name. The four
 * activation keys are package-private, so only code in this package, such as
 * AuthenticatePreferences, can reach those entries by key. Stored values are found by exact key
 * string, so changing a string here makes values saved under the old key unreachable, and adding a
 * suffix such as _V2 makes reads start from an empty entry.
 */
package ch.klara.pos.data.activation.preferences;

public class PreferenceConstant {

  public static final String SHARE_PREFERENCE_NAME = "Luzpos";

  public static final String VERSION_APP = "VERSION_APP";

  /**
   * Read with getLong; a value of another type stored under this key would make SharedPreferences
   * throw ClassCastException.
   */
  static final String ACTIVATE_COMPANY_ID = "DB_ACTIVATE_COMPANY_ID";

  static final String ACTIVATE_TENANT_ID = "DB_ACTIVATE_TENANT_ID";

  /**
   * The entry holds the token as produced by EncryptionWrapper, not as plain text.
   */
  static final String ACTIVATE_TOKEN = "DB_ACTIVATE_TOKEN";

  /**
   * Backs getActivateCount and setActivateCount in AuthenticatePreferences; the key string differs
   * from the constant name.
   */
  static final String ACTIVATE_TIMES = "ACTIVATE_TIME";

  public static final String PRICE_PERIOD_TIMESTAMP = "DB_PRICE_TIMESTAMP";

  public static final String PRINT_TEXT_PROMOTION = "PRINT_TEXT_PROMOTION";

  public static final String CURRENT_STORE_ID = "DB_CURRENT_STORE_ID";

  public static final String CUSTOMER_TIMESTAMP = "DB_CUSTOMER_TIMESTAMP";

  public static final String CUSTOMER_NOTE_TIMESTAMP = "DB_CUSTOMER_NOTE_TIMESTAMP_V1";

  public static final String UNCATEGORY_CREATED = "UNCATEGORY_CREATED";

  public static final String SELECTED_JOURNAL_FILTER = "DB_SELECTED_JOURNAL_FILTER";

  public static final String TEMPORARY_TRANSACTION_TIMESTAMP = "DB_TEMPORARY_TRANSACTION_TIMESTAMP";

  public static final String APPOINT_WIDGET_ACTIVATED = "APPOINTMENT_WIDGET_ACTIVATED";

  public static final String WIDGET_ACTIVATED = "WIDGET_ACTIVATED";

  public static final String INVENTORY_WIDGET_ACTIVATED = "INVENTORY_WIDGET_ACTIVATED";

  public static final String VARIANT_TIMESTAMP = "DB_FIRST_SYNC_VARIANT ";

  public static final String VARIANT_PRICE_CATEGORY_TIMESTAMP = "DB_VARIANT_PRICE_CATEGORY_TIMESTAMP";

  public static final String MOCK_CARD_TYPE_VERSION = "MOCK_CARD_TYPE_VERSION";

  public static final String FIRST_SYNC_ARTICLE = "DB_FIRST_SYNC_ARTICLE";

  public static final String ARTICLE_FILTER_TIMESTAMP = "DB_ARTICLE_FILTER_TIMESTAMP_V2";

  public static final String IS_ENABLE_PROMOTION = "IS_SUPPORT_PROMOTION";

  public static final String LOGO = "LOGO";

  public static final String LAST_REQUEST_DELETE_HISTORIES_MILLISECOND = "LAST_REQUEST_DELETE_HISTORIES_MILLISECOND";

  public static final String ARTICLE_TIMESTAMP = "DB_ARTICLE_TIMESTAMP_V7";

  public static final String CATEGORY_TIMESTAMP = "DB_CATEGORY_TIMESTAMP_V2";

  public static final String TEST_MODE = "TEST_MODE";

  public static final String NEARBY_CONNECTION_INFO = "NEARBY_CONNECTION_INFO";

  public static final String TRANSACTION_UUID_TEMP = "TRANSACTION_UUID_TEMP";

  public static final String SALE_AGENT_TIMESTAMP = "DB_SALE_AGENT_TIMESTAMP_V1";

  public static final String RE_SYNC_FAIL_ITEM = "RE_SYNC_FAIL_ITEM";

  public static final String SERVER_VERSION = "SERVER_VERSION";

  public static final String CURRENT_CASH_REGISTER_ID = "DB_CURRENT_CASH_REGISTER_ID";

}
