/*
 * Stand-in for Google Play services Nearby Connections: the entry point that hands out a
 * ConnectionsClient. Every client is one endpoint of the in-process Nearby network described in
 * ConnectionsClient.
 */
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.connection.ConnectionsClient;

public final class Nearby {

    private Nearby() {
    }

    public static ConnectionsClient getConnectionsClient(Context context) {
        // The context is ignored here and every call registers a new in-process endpoint, whereas
        // Play services uses the context to reach its service.
        return ConnectionsClient.create(context);
    }
}
