/*
 * Static helpers that ask the system ConnectivityManager whether an active network is connected.
 * isInOnlineMode adds a null check on the Context before delegating to hasNetworkConnection.
 */
package ch.klara.pos.data.common.cloud;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks used before a request is sent and by the network status listener.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean hasNetworkConnection(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, which counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network, for example in airplane mode, this is null; a network that
        // exists but is still connecting counts as offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The app works online when it has a connected network; otherwise requests are not sent.
     */
    public static boolean isInOnlineMode(Context context) {
        return context != null && hasNetworkConnection(context);
    }
}
