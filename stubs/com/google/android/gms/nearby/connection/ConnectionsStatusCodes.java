/*
 * Stand-in for Google Play services Nearby Connections: the status codes of connection results and
 * failed calls (STATUS_OK and STATUS_ERROR share the values of CommonStatusCodes SUCCESS and ERROR).
 */
package com.google.android.gms.nearby.connection;

public final class ConnectionsStatusCodes {

    public static final int STATUS_OK = 0;
    public static final int STATUS_ERROR = 13;
    public static final int STATUS_ALREADY_ADVERTISING = 8001;
    public static final int STATUS_ALREADY_DISCOVERING = 8002;
    public static final int STATUS_ALREADY_CONNECTED_TO_ENDPOINT = 8003;
    public static final int STATUS_CONNECTION_REJECTED = 8004;
    public static final int STATUS_NOT_CONNECTED_TO_ENDPOINT = 8005;
    public static final int STATUS_ENDPOINT_UNKNOWN = 8011;

    private ConnectionsStatusCodes() {
    }
}
