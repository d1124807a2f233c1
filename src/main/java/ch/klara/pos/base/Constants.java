/*
 * Central store of shared values: string keys for arguments, bundles and preferences, remote
 * config node names, activity request codes, UI timings and opacities, text and PIN limits, and
 * the permission set for nearby connections. The private constructor throws, so the class cannot
 * be instantiated, not even by reflection.
 */
package ch.klara.pos.base;

import android.Manifest;

/**
 * Constants of Project Structure
 */
public class Constants {

    private Constants() {
        throw new IllegalStateException("Utility class");
    }

    public static final String SLASH = "/";
    public static final String VERTICAL_BAR = "|";

    public static class FILTER {
        public static final int NON_SELECT_FILTER = -1;
    }

    public static final long REMOTE_CONFIG_CACHE_DEBUG = 0;
    public static final long REMOTE_CONFIG_CACHE = 60;

    public static final String NODE_FEATURES = "features";
    public static final String NODE_CHANGELOG = "change-log";
    /**
     * A format pattern: String.format(NODE_VERSION, 26) gives "v-26".
     */
    public static final String NODE_VERSION = "v-%d";
    public static final String APP_MIN_VERSION = "min_support_version";
    public static final String APP_LATEST_VERSION = "latest_version";
    public static final String APP_STORE_URL = "https://play.google.com/store/apps/details?id=ch.klara.pos";
    public static final String APP_VENDING = "com.android.vending";

    //text
    public static final int MAX_CHAR = 60;
    /**
     * Promotion text gets a longer limit than the 60 allowed by MAX_CHAR.
     */
    public static final int MAX_CHAR_PROMOTION = 80;

    //state
    public static final int STATE_START = 0;
    /**
     * The states run 0, 1, 2 in order; keep the values distinct if a state is added.
     */
    public static final int STATE_ACTIVATED = 1;
    public static final int STATE_ASSIGNED = 2;

    public static final int PIN_CODE_LENGTH = 4;
    public static final int AVATAR_IMAGE_SIZE_SCALE = 512;
    public static final int AVATAR_IMAGE_SIZE_SCALE_SMALL = 64;

    /**
     * Bluetooth, Wi-Fi state and location permissions are grouped in one array, so all of them can
     * be passed to a single runtime request.
     */
    public static final String[] NEARBY_PERMISSIONS = {
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String ARGUMENT_CATEGORY_ID = "argument_category_second_id";
    public static final String ARGUMENT_CATEGORY_NAME = "argument_category_second_name";
    public static final String ARGUMENT_FILTER_IDS = "argument_category_top_ids";

    public static final String ARGUMENT_SEARCH_KEY = "argument_search_key";
    public static final String ARGUMENT_PRICE_CATEGORY = "argument_price_category";
    public static final String ARGUMENT_PROMOTION = "argument_promotion";

    public static final String ARGUMENT_APPOINTMENT_KEY = "argument_appointment_key";
    public static final String APPOINTMENT = "APPOINTMENT";

    public static final String LAST_SYNC_IN_PIN_SCREEN = "LAST_SYNC_IN_PIN_SCREEN";
    public static final String LAST_SYNC_ARTICLE = "LAST_SYNC_ARTICLE";

    public static final String SELECTED_SERVER = "SELECTED_SERVER";
    public static final String DEFAULT_REPLY_TO_EMAIL = "noreply@pos-vendor.example";

    public static final String SETTING_EXTENDED_LOG = "SETTING_EXTENDED_LOG";
    /**
     * Data is keyed by the string value, which differs from this constant's name. Changing the
     * string, not the name, would lose values saved under the old key.
     */
    public static final String EXTENDED_LOGGING_TURN_OFF_TIME = "START_EXTENDED_LOGGING_TIME";

    public static final String GET_DEVICE_STATE = "GET_DEVICE_STATE";

    /**
     * Name of the shared preference file; the same name must be used wherever these settings are
     * read or written.
     */
    public static final String SHARE_PREFERENCE_NAME = "Luzpos";

    /**
     * Where these strings serve as stored keys, changing them would separate new settings from
     * those already saved.
     */
    public static final String PREF_SETTING_AUTO_PRINT = "pref_setting_auto_print";
    public static final String PREF_SETTING_SCAN_SOUND = "pref_setting_scan_sound";
    public static final String PREF_SETTING_SCAN_DELAY = "pref_setting_scan_delay";

    public static final String BUNDLE_SALE_TRANSACTION_PAYMENTS = "bundle_sale_transaction_payments";
    public static final String BUNDLE_SALE_TRANSACTION_UUID = "bundle_sale_transaction_uuid";
    public static final String BUNDLE_SALE_TRANSACTION_ID = "bundle_sale_transaction_id";
    public static final String BUNDLE_SALE_SALES_AGENT_NAME = "bundle_sale_sales_agent_name";

    public static final String BUNDLE_CUSTOMER = "bundle_customer";
    public static final String BUNDLE_OPEN_EXTERNAL_SCREEN_SETTING = "BUNDLE_OPEN_EXTERNAL_SCREEN_SETTING";
    /**
     * A String holding 500, so it must be parsed before it can be used as a number.
     */
    public static final String DEF_SCAN_TIME = "500";
    public static final String BARCODE = "QRCodeScanner";
    public static final String ARTICLE_TYPE_GIFT_CARD = "GIFT_CARD";
    public static final String CURRENCY_CODE = "CHF";
    /**
     * Request codes 100 to 109, plus 123 below, are all distinct, so each activity or permission
     * result can be matched to its request.
     */
    public static final int REQUEST_SELECT_POST_CODE = 100;
    public static final int REQUEST_TILL_CHECK = 101;
    public static final int REQUEST_SETTING_PRINTER_CODE = 102;
    public static final int REQUEST_SETTING_TERMINAL_CODE = 103;
    public static final int REQUEST_BARCODE_CAPTURE_CODE = 104;

    public static final int REQUEST_UPDATE_PROFILE_SALE_AGENT = 105;
    public static final int REQUEST_PICK_IMAGE_FROM_CAMERA_CODE = 106;
    public static final int REQUEST_PICK_IMAGE_FROM_GALLERY_CODE = 107;
    public static final int REQUEST_UPGRADE = 108;
    public static final int REQUEST_SETTING_BARCODE_SCANNER_CODE = 109;

    public static final long TIME_MESSAGE_DISPLAY = 3000;
    public static final String MAX_DISCOUNT_PERCENTAGE = "MAX_DISCOUNT_PERCENTAGE";

    public static final String PRE_FLAG_SYNC_COUNTRIES = "pre_flag_sync_countries";
    public static final String PRE_FLAG_SYNC_CITIES = "pre_flag_sync_cities";

    /**
     * Static UI parameter
     */
    public static final float HALF_OPACITY = 0.5f;
    public static final float FULL_OPACITY = 1f;
    /**
     * On the 0 to 255 alpha scale, 77/255 ≈ 0.30.
     */
    public static final int ALPHA_VALUE_03 = 77;

    public static final int EMPTY = 0;
    public static final int SINGLE = 1;
    public static final int DUAL = 2;

    public static final long DEF_DURATION_HIGHLIGHT = 350;

    /**
     * The change animation runs 100 longer than the move animation: 300 against 200.
     */
    public static final long RV_ITEM_MOVE_ANIM_DURATION = 200;
    public static final long RV_ITEM_CHANGE_ANIM_DURATION = 300;

    public static final long LOADING_PRODUCTS_DELAY = 500;

    /**
     * 3 * 1000L is 3000, computed as a long.
     */
    public static final long PENDING_OPEN_STORE = 3 * 1000L;

    public static final int REQUEST_NEARBY_PERMISSION = 123;
}
