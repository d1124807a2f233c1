/*
 * Redirects every request to the scheme, host and port of one stored base URL, keeping each
 * request's path and query; one shared instance exists, and setHost changes the target for all
 * later requests.
 */
package ch.klara.pos.data.common.cloud;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostSelectionInterceptor implements Interceptor {
    /**
     * Volatile so a host set on one thread applies to requests on OkHttp threads.
     */
    private volatile String host;

    private static HostSelectionInterceptor ourInstance;

    public static HostSelectionInterceptor getInstance(String baseUrl) {
        // The first call's baseUrl wins; later arguments are ignored.
        if (ourInstance == null) {
            ourInstance = new HostSelectionInterceptor(baseUrl);
        }
        return ourInstance;
    }

    private HostSelectionInterceptor(String baseUrl) {
        this.host = baseUrl;
    }

    String getHost() {
        return host;
    }

    void setHost(String baseUrl) {
        this.host = baseUrl;
    }

    private String getScheme() {
        return HttpUrl.parse(host).scheme();
    }

    private int getPort() {
        return HttpUrl.parse(host).port();
    }

    private String getHostOnly() {
        return HttpUrl.parse(host).host();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl.Builder builder = request.url().newBuilder()
            .scheme(getScheme())
            .host(getHostOnly());
        // The port is set only when HttpUrl reports one other than -1.
        int port = getPort();
        if (port != -1) {
            builder.port(port);
        }
        HttpUrl newUrl = builder.build();
        return chain.proceed(request.newBuilder().url(newUrl).build());
    }

}
