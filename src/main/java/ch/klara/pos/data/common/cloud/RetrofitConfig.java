package ch.klara.pos.data.common.cloud;

/**
 * Shared network settings. Connect and read timeouts are each 120 seconds.
 */
public final class RetrofitConfig {

    public static final String BASE_HOST = "https://app.vendor.example";

    static final int TIME_OUT_SECONDS = 120;

    public static final String RETROFIT_ACTIVATE = "activate_retrofit";

    /**
     * Not final, because changing the server rewrites this URL while the app is running. The system
     * property "luz.base.host" (e.g. http://127.0.0.1:8765), when set, replaces BASE_HOST.
     */
    public static String LUZ_ADAPTER = System.getProperty("luz.base.host", BASE_HOST) + "/luz_pos_adapter/api/";
}
