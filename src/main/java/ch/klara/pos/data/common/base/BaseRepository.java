/*
 * Base for repositories: supplies tenant and company ids from an AuthenticationConfig, filling it
 * from stored preferences whenever the tenant id is still missing, and keeps a process-wide map of
 * sync deadlines so a sync runs at most once a day per key. It also turns a failed Retrofit
 * response into one readable string.
 */
package ch.klara.pos.data.common.base;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BaseRepository {
    /**
     * Static, so all repositories share it; it stores the time after which the next sync is due,
     * not the time of the last sync.
     */
    protected static final Map<String, Long> timeOfLastSync = new HashMap<>();

    protected static final int MAX_RESULT = 500;

    protected final AuthenticationConfig authenticationConfig;
    protected final AuthenticatePreferences authenticatePreferences;

    public BaseRepository(AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences) {
        this.authenticationConfig = authenticationConfig;
        this.authenticatePreferences = authenticatePreferences;
    }

    public String getTenantId() {
        if (authenticationConfig.getTenantId() == null) {
            loadAuthentication();
        }
        return authenticationConfig.getTenantId();
    }

    protected long getLastSyncTime(String key) {
        // Keys never stored give 0, so isTimeToSync is true for them on the first check.
        Long time = timeOfLastSync.getOrDefault(key, 0L);
        return time == null ? 0L : time;
    }

    protected void updateSyncTimeOneDay(String key) {
        // Example: called at 1,000 ms, it stores 86,401,000 ms, and isTimeToSync stays false until
        // the clock passes that value.
        timeOfLastSync.put(key, new Date().getTime() + TimeUnit.DAYS.toMillis(1));
    }

    protected boolean isTimeToSync(String key) {
        return getLastSyncTime(key) < new Date().getTime();
    }


    public String getCompanyId() {
        // Loads when the tenant id is missing; loadAuthentication fills both ids in one step.
        if (authenticationConfig.getTenantId() == null) {
            loadAuthentication();
        }
        return authenticationConfig.getCompanyId();
    }

    protected void loadAuthentication() {
        authenticationConfig.setTenantTokens(authenticatePreferences.getToken());
        authenticationConfig.setCompanyId(String.valueOf(authenticatePreferences.getCompanyId()));
        authenticationConfig.setTenantId(String.valueOf(authenticatePreferences.getTenantId()));
    }

    protected String parseErrorBodyToString(retrofit2.Response response) {
        if (response == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[%1s - %2s] ", response.code(), response.message()));
        if (response.raw() != null && response.raw().request() != null) {
            sb.append(String.format("%s ", response.raw().request().url()));
        }
        ResponseBody responseBody = response.errorBody();
        // Without an error body, only the status and URL part is returned.
        if (responseBody == null) return sb.toString();

        InputStream inputStream = responseBody.byteStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // On a read error the stack trace is printed and the text read so far is still
            // returned.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
