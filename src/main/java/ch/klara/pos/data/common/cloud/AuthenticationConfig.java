/*
 * Builds OkHttp clients for the cloud APIs and holds the tokens and ids their requests need. Every
 * client from createHttpClient gets, in this order, an app version header, an offline check, a
 * logging interceptor, the certificate check, whatever SwitchServerManager.intercept adds, then
 * any interceptors passed in; getTenantAuthentication passes the one that adds version, bearer
 * token and language headers. Token and id setters can be called at any time, because the tenant
 * interceptor reads tenantTokens when each request is sent rather than when the client is built.
 */
package ch.klara.pos.data.common.cloud;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class AuthenticationConfig {

    public static final String APP_VERSION = "App-Version";

    public static final String HEADER_VERSION = "version";
    private static final String DEFAULT_VERSION = "1.0.0";

    private static final String HEADER_AUTHORIZATION = "Authorization";
    private static final String HEADER_LANGUAGE = "Accept-Language";
    private final Context context;
    private final String language;
    private NetworkConnectionListener networkConnectionListener;
    /**
     * Volatile so a token set on one thread is seen by interceptors running on OkHttp threads.
     */
    private volatile String tenantTokens;
    private volatile String genericTokens;
    private volatile String companyId;
    private volatile String tenantId;
    private CertificateValidationListener pinCertListener;

    public String getGenericTokens() {
        return genericTokens;
    }

    public void setGenericTokens(String genericTokens) {
        this.genericTokens = genericTokens;
    }

    public String getTenantTokens() {
        return tenantTokens;
    }

    public void setTenantTokens(String tokens) {
        this.tenantTokens = tokens;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    private static AuthenticationConfig instance;

    public AuthenticationConfig(Context context) {
        this.context = context;
        // The network listener is optional and stays null when the context does not implement it;
        // the certificate listener is cast unconditionally, so the context must implement
        // CertificateValidationListener or a ClassCastException is thrown.
        if (context instanceof NetworkConnectionListener) {
            networkConnectionListener = (NetworkConnectionListener) context;
        }
        pinCertListener = (CertificateValidationListener) context;
        // Language is captured once here, so later locale changes do not reach the header.
        this.language = Locale.getDefault().getLanguage();
    }

    public static AuthenticationConfig getInstance(Context context) {
        // Lazily created singleton; the context of the first call is kept and later arguments are
        // ignored.
        if (instance == null) {
            instance = new AuthenticationConfig(context);
        }

        return instance;
    }

    public OkHttpClient getTenantAuthentication() {
        return createHttpClient(getTenantAuthenticationHeader());
    }

    private Interceptor getTenantAuthenticationHeader() {
        return chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();

            // A version header already set on the request is kept; only requests without one get
            // the default.
            if (!hasVersion(original)) {
                requestBuilder.addHeader(HEADER_VERSION, DEFAULT_VERSION);
            }

            requestBuilder.addHeader(HEADER_AUTHORIZATION, "Bearer " + tenantTokens);
            requestBuilder.addHeader(HEADER_LANGUAGE, language);
            Request request = requestBuilder.build();

            return chain.proceed(request);
        };
    }



    /**
     * Same base chain without the tenant interceptor, so requests carry no Authorization header
     * from this class.
     */
    public OkHttpClient getClientBasicAuth() {
        return createHttpClient();
    }

    public OkHttpClient createHttpClient(Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient
            .Builder()
            .addInterceptor(appVersionHeader())
            .addInterceptor(getNetworkConnectionInterceptor())
            .addInterceptor(getHttpLogging())
            .addInterceptor(getPinCertInterceptor())
            .connectTimeout(RetrofitConfig.TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(RetrofitConfig.TIME_OUT_SECONDS, TimeUnit.SECONDS);
        // Called before the extra interceptors, so anything it adds runs ahead of the tenant
        // headers.
        SwitchServerManager.intercept(builder);
        for (Interceptor i : interceptors) {
            builder.addInterceptor(i);
        }
        return builder.build();
    }

    private Interceptor appVersionHeader() {
        return chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.addHeader(APP_VERSION, "1.26.0");
            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
    }


    private boolean hasVersion(Request original) {
        return original.header(HEADER_VERSION) != null;
    }

    private HttpLoggingInterceptor getHttpLogging() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE, so this interceptor logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    private Interceptor getNetworkConnectionInterceptor() {
        return new NetworkConnectionInterceptor(context, networkConnectionListener);
    }

    private Interceptor getPinCertInterceptor() {
        return new CertificateValidationInterceptor(context, pinCertListener);
    }
}
