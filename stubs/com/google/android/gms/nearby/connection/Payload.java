/*
 * Stand-in for Google Play services Nearby Connections: data sent over a connection (only the
 * BYTES kind).
 */
package com.google.android.gms.nearby.connection;

import java.util.concurrent.atomic.AtomicLong;

public final class Payload {

    public static final class Type {
        public static final int BYTES = 1;

        private Type() {
        }
    }

    private static final AtomicLong IDS = new AtomicLong(System.nanoTime() & 0xffffffffL);

    private final long id;
    private final int type;
    private final byte[] bytes;

    private Payload(long id, int type, byte[] bytes) {
        this.id = id;
        this.type = type;
        this.bytes = bytes;
    }

    public static Payload fromBytes(byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("bytes is null");
        }
        return new Payload(IDS.incrementAndGet(), Type.BYTES, bytes.clone());
    }

    /**
     * This accessor is package-private here, whereas Play services exposes the payload id publicly
     * as getId().
     */
    long id() {
        return id;
    }

    public int getType() {
        return type;
    }

    public byte[] asBytes() {
        return type == Type.BYTES ? bytes : null;
    }

    /** The payload as the receiving side gets it: same id, its own copy of the data. */
    Payload copy() {
        return new Payload(id, type, bytes.clone());
    }
}
