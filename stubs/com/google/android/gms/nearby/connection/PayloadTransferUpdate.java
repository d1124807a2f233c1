/*
 * Stand-in for Google Play services Nearby Connections: the progress of one payload transfer.
 */
package com.google.android.gms.nearby.connection;

public final class PayloadTransferUpdate {

    public static final class Status {
        public static final int SUCCESS = 1;
        public static final int FAILURE = 2;

        private Status() {
        }
    }

    /**
     * Here the id is visible only through toString, whereas Play services also exposes it as
     * getPayloadId().
     */
    private final long payloadId;
    private final int status;

    PayloadTransferUpdate(long payloadId, int status) {
        this.payloadId = payloadId;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "PayloadTransferUpdate{payload " + payloadId + ", status " + status + "}";
    }
}
