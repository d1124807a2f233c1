/*
 * Callback told by NetworkConnectionInterceptor whether the last request could reach the network.
 */
package ch.klara.pos.data.common.cloud;

public interface NetworkConnectionListener {

    void onHasInternetAccess(boolean hasAccess);
}
