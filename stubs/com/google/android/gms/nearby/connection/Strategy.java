/*
 * Stand-in for Google Play services Nearby Connections: the connection topology. Advertisers and
 * discoverers only see each other when they use the same strategy.
 */
package com.google.android.gms.nearby.connection;

public final class Strategy {

    /** One advertiser, one connected discoverer at a time. */
    public static final Strategy P2P_POINT_TO_POINT = new Strategy("P2P_POINT_TO_POINT", 1);
    /** One advertiser, many discoverers. */
    public static final Strategy P2P_STAR = new Strategy("P2P_STAR", Integer.MAX_VALUE);
    /** Many to many. */
    public static final Strategy P2P_CLUSTER = new Strategy("P2P_CLUSTER", Integer.MAX_VALUE);

    private final String name;
    private final int maxConnectionsPerAdvertiser;

    private Strategy(String name, int maxConnectionsPerAdvertiser) {
        this.name = name;
        this.maxConnectionsPerAdvertiser = maxConnectionsPerAdvertiser;
    }

    int getMaxConnectionsPerAdvertiser() {
        return maxConnectionsPerAdvertiser;
    }

    @Override
    public String toString() {
        return name;
    }
}
