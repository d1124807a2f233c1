/*
 * Stand-in for Google Play services Nearby Connections: the outcome of a connection request, once
 * both sides have accepted, or one has rejected.
 */
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Status;

public final class ConnectionResolution {

    private final Status status;

    ConnectionResolution(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
