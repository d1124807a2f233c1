/*
 * Stand-in for Google Play services Nearby Connections: what each side learns about the other when
 * a connection is initiated (the other side's endpoint name).
 */
package com.google.android.gms.nearby.connection;

public final class ConnectionInfo {

    private final String endpointName;

    ConnectionInfo(String endpointName) {
        this.endpointName = endpointName;
    }

    public String getEndpointName() {
        return endpointName;
    }
}
