/*
 * Stops requests while the device is offline and tells a listener whether the network is
 * reachable: offline checks and I/O failures report false, and any response reports true.
 */
package ch.klara.pos.data.common.cloud;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkConnectionInterceptor implements Interceptor {

    private final Context context;
    private final NetworkConnectionListener listener;

    public NetworkConnectionInterceptor(Context context, NetworkConnectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().build();
        // Fails before any network traffic; NoNetworkConnectionException is an IOException, so
        // callers handle it like other I/O errors.
        if (!NetworkUtils.isInOnlineMode(context)) {
            if (listener != null) {
                listener.onHasInternetAccess(false);
            }

            throw new NoNetworkConnectionException();
        }

        try {
            Response response = chain.proceed(request);

            if (listener != null) {
                listener.onHasInternetAccess(true);
            }

            // Non-success statuses are logged but still count as network access.
            if (!response.isSuccessful()) {
                Log.e("NetworkInterceptor", response.code() + " " + response.message() + " / " + request.toString());
            }

            return response;

        } catch (IOException e) {
            // A cancelled call is rethrown without notifying the listener, so cancelling does not
            // mark the device offline.
            if ("Canceled".equals(e.getMessage())) {
                throw e;
            }
            if (listener != null) {
                Log.e("NetworkInterceptor", e.getMessage() + " / " + request.toString());
                listener.onHasInternetAccess(false);
            }
            throw e;
        }
    }

}
