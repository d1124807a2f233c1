/*
 * Stand-in for Google Play services Nearby Connections: payloads arriving on a connection and the
 * progress of transfers in both directions (called on the main thread).
 */
package com.google.android.gms.nearby.connection;

public abstract class PayloadCallback {

    public abstract void onPayloadReceived(String endpointId, Payload payload);

    public abstract void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update);
}
