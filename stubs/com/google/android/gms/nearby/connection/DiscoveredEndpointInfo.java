/*
 * Stand-in for Google Play services Nearby Connections: an advertiser found by discovery.
 */
package com.google.android.gms.nearby.connection;

public final class DiscoveredEndpointInfo {

    private final String endpointName;

    DiscoveredEndpointInfo(String endpointName) {
        this.endpointName = endpointName;
    }

    public String getEndpointName() {
        return endpointName;
    }
}
