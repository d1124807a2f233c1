/*
 * Stand-in for Google Play services Nearby Connections: advertisers appearing and disappearing
 * while discovering (called on the main thread).
 */
package com.google.android.gms.nearby.connection;

public abstract class EndpointDiscoveryCallback {

    public abstract void onEndpointFound(String endpointId, DiscoveredEndpointInfo info);

    public abstract void onEndpointLost(String endpointId);
}
