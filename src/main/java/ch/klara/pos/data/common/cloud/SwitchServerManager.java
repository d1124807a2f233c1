/*
 * Lists the selectable backend servers and their display names, and holds the logic to pick one: a
 * stored preference index, a match against the host interceptor's current URL, or a default.
 * Choosing a server saves its ordinal, rewrites RetrofitConfig.LUZ_ADAPTER and points the shared
 * HostSelectionInterceptor at the new URL.
 */
package ch.klara.pos.data.common.cloud;

import ch.klara.pos.data.PreferencesRepositoryImplement;
import ch.klara.pos.domain.repository.PreferencesRepository;

import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class SwitchServerManager {
    /**
     * Saved selections are stored as ordinals, so reordering these constants changes which server
     * an old value selects.
     */
    enum Server {
        GCP_Dev("https://dev.vendor.example"),
        GCP_Local("https://dev-vn.vendor.example"),
        GCP_Staging("https://dev-staging.vendor.example"),
        GCP_Test("https://test.vendor.example"),
        PRODUCTION("https://app.vendor.example"),
        OLD_KLARA_DEV("https://legacy-dev.partner.example"),
        Team_MacMini("http://192.168.72.90:8090");
        String url;

        Server(String url) {
            this.url = url;
        }
    }

    private final PreferencesRepository preference = PreferencesRepositoryImplement.getInstance(null);

    private Server selectedServer;
    /**
     * Labels are indexed in the same order as Server, so both lists must change together.
     */
    private String[] serversNames=new String[]{
        "GCP Dev (dev.vendor.example)",
        "GCP Local (dev-vn.vendor.example)",
        "GCP Staging (dev-staging.vendor.example)",
        "GCP Test (test.vendor.example)",
        "VENDOR PRODUCTION (app.vendor.example)",
        "OLD VENDOR DEV (legacy-dev.partner.example)",
        "MACMINI (http://192.168.72.90:8090)"};

    private HostSelectionInterceptor hostSelectionInterceptor;

    @Inject
    public SwitchServerManager() {
    }

    // Server switching is disabled in this build; no interceptor is added.
    static void intercept(OkHttpClient.Builder builder) {
    }

    private static HostSelectionInterceptor getHostSelectionInterceptor() {
        // Seeded with BASE_HOST unless the shared instance already exists.
        return HostSelectionInterceptor.getInstance(RetrofitConfig.BASE_HOST);
    }

    public void init() {
    }

    /**
     * Returns a fixed 0 and does not consult the stored selection.
     */
    public int getSeverSelectedIndex(){
        return 0;
    }

    public String getCurrentServerName(){
        return "";
    }

    private Server getSelectedServer() {
        // Resolution order: cached value, then stored index, then the server whose URL equals the
        // interceptor's host, else GCP_Local.
        if (selectedServer != null) return selectedServer;
        if (preference.contain("SELECTED_SERVER")) {
            int value = preference.getIntValue("SELECTED_SERVER", 0);
            selectedServer = Server.values()[value];
            return selectedServer;
        }

        selectedServer = Arrays.stream(Server.values())
                .filter(server -> hostSelectionInterceptor.getHost().equals(server.url))
                .findFirst()
                .orElse(Server.GCP_Local);
        return selectedServer;
    }

    public void updateSelectedServer(int value) {
    }

    private void updateCurrentServer(Server newServer) {
        preference.setIntValue("SELECTED_SERVER", newServer.ordinal());

        // Rewritten together with the interceptor host so both use the same server.
        RetrofitConfig.LUZ_ADAPTER = newServer.url + "/luz_pos_adapter/api/";
        setBaseUrl(newServer.url);
    }

    private void setBaseUrl(String url) {
        hostSelectionInterceptor.setHost(url);
    }

    public String[] getServerNames() {
        return serversNames;
    }
}
