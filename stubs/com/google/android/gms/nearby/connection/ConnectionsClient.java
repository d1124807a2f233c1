/*
 * Stand-in for Google Play services Nearby Connections: one endpoint of a Nearby network that
 * lives inside this process. Advertisers and discoverers meet by service id (and strategy) in a
 * static registry; connection requests, accept/reject and BYTES payloads travel between the two
 * clients, and every callback is posted to the main thread as Play services does. Calls answer
 * with a Task that succeeds, or fails with an ApiException carrying a ConnectionsStatusCodes code.
 */
package com.google.android.gms.nearby.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ConnectionsClient {

    private static final Object LOCK = new Object();
    /** Every live client, by its endpoint id. */
    private static final Map<String, ConnectionsClient> CLIENTS = new HashMap<>();
    private static int nextEndpoint = 0x1000;

    private final String endpointId;

    private String advertisedName;
    private String advertisedServiceId;
    private Strategy advertisedStrategy;
    private ConnectionLifecycleCallback advertisingCallback;

    private String discoveryServiceId;
    private Strategy discoveryStrategy;
    private EndpointDiscoveryCallback discoveryCallback;

    /** Pending and established connections, by the other side's endpoint id. */
    private final Map<String, Link> links = new HashMap<>();

    private ConnectionsClient(String endpointId) {
        this.endpointId = endpointId;
    }

    /** Used by Nearby.getConnectionsClient. */
    public static ConnectionsClient create(Context context) {
        synchronized (LOCK) {
            String id = String.format(Locale.ROOT, "%04X", nextEndpoint++ & 0xffff);
            ConnectionsClient client = new ConnectionsClient(id);
            CLIENTS.put(id, client);
            return client;
        }
    }

    // ---- advertising and discovery ----

    public Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback,
            AdvertisingOptions options) {
        synchronized (LOCK) {
            if (advertisedServiceId != null) {
                return failure(ConnectionsStatusCodes.STATUS_ALREADY_ADVERTISING);
            }
            advertisedName = name;
            advertisedServiceId = serviceId;
            advertisedStrategy = options.getStrategy();
            advertisingCallback = callback;
            for (ConnectionsClient other : CLIENTS.values()) {
                if (other != this && other.discovers(serviceId, advertisedStrategy)) {
                    final EndpointDiscoveryCallback found = other.discoveryCallback;
                    post(() -> found.onEndpointFound(endpointId, new DiscoveredEndpointInfo(name)));
                }
            }
        }
        return success();
    }

    public void stopAdvertising() {
        synchronized (LOCK) {
            if (advertisedServiceId == null) {
                return;
            }
            for (ConnectionsClient other : CLIENTS.values()) {
                if (other != this && other.discovers(advertisedServiceId, advertisedStrategy)) {
                    final EndpointDiscoveryCallback lost = other.discoveryCallback;
                    post(() -> lost.onEndpointLost(endpointId));
                }
            }
            advertisedName = null;
            advertisedServiceId = null;
            advertisedStrategy = null;
            advertisingCallback = null;
        }
    }

    public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
        synchronized (LOCK) {
            if (discoveryServiceId != null) {
                return failure(ConnectionsStatusCodes.STATUS_ALREADY_DISCOVERING);
            }
            discoveryServiceId = serviceId;
            discoveryStrategy = options.getStrategy();
            discoveryCallback = callback;
            for (ConnectionsClient other : CLIENTS.values()) {
                if (other != this && serviceId.equals(other.advertisedServiceId)
                        && discoveryStrategy == other.advertisedStrategy) {
                    final String otherId = other.endpointId;
                    final String otherName = other.advertisedName;
                    post(() -> callback.onEndpointFound(otherId, new DiscoveredEndpointInfo(otherName)));
                }
            }
        }
        return success();
    }

    public void stopDiscovery() {
        synchronized (LOCK) {
            discoveryServiceId = null;
            discoveryStrategy = null;
            discoveryCallback = null;
        }
    }

    private boolean discovers(String serviceId, Strategy strategy) {
        return discoveryCallback != null && serviceId.equals(discoveryServiceId) && strategy == discoveryStrategy;
    }

    // ---- connections ----

    public Task<Void> requestConnection(String name, String remoteEndpointId, ConnectionLifecycleCallback callback) {
        synchronized (LOCK) {
            ConnectionsClient remote = CLIENTS.get(remoteEndpointId);
            if (remote == null || remote == this || remote.advertisedServiceId == null) {
                return failure(ConnectionsStatusCodes.STATUS_ENDPOINT_UNKNOWN);
            }
            if (links.containsKey(remoteEndpointId)) {
                return failure(ConnectionsStatusCodes.STATUS_ALREADY_CONNECTED_TO_ENDPOINT);
            }
            if (remote.links.size() >= remote.advertisedStrategy.getMaxConnectionsPerAdvertiser()) {
                return failure(ConnectionsStatusCodes.STATUS_ERROR);
            }
            Side requester = new Side(this, callback);
            Side advertiser = new Side(remote, remote.advertisingCallback);
            Link link = new Link(requester, advertiser);
            links.put(remote.endpointId, link);
            remote.links.put(endpointId, link);
            final String remoteName = remote.advertisedName;
            // Each side learns only the other's name here, whereas the ConnectionInfo from Play
            // services also carries an authentication token and whether the connection is
            // incoming.
            post(() -> callback.onConnectionInitiated(remoteEndpointId, new ConnectionInfo(remoteName)));
            final ConnectionLifecycleCallback remoteCallback = remote.advertisingCallback;
            post(() -> remoteCallback.onConnectionInitiated(endpointId, new ConnectionInfo(name)));
        }
        return success();
    }

    public Task<Void> acceptConnection(String remoteEndpointId, PayloadCallback payloadCallback) {
        synchronized (LOCK) {
            Link link = links.get(remoteEndpointId);
            if (link == null || link.connected) {
                return failure(link == null ? ConnectionsStatusCodes.STATUS_ENDPOINT_UNKNOWN
                        : ConnectionsStatusCodes.STATUS_ALREADY_CONNECTED_TO_ENDPOINT);
            }
            Side mine = link.sideOf(this);
            mine.accepted = true;
            mine.payloadCallback = payloadCallback;
            if (link.other(this).accepted) {
                link.connected = true;
                resolve(link, ConnectionsStatusCodes.STATUS_OK);
            }
        }
        return success();
    }

    public Task<Void> rejectConnection(String remoteEndpointId) {
        synchronized (LOCK) {
            Link link = links.get(remoteEndpointId);
            if (link == null || link.connected) {
                return failure(link == null ? ConnectionsStatusCodes.STATUS_ENDPOINT_UNKNOWN
                        : ConnectionsStatusCodes.STATUS_ALREADY_CONNECTED_TO_ENDPOINT);
            }
            unlink(link);
            resolve(link, ConnectionsStatusCodes.STATUS_CONNECTION_REJECTED);
        }
        return success();
    }

    public Task<Void> sendPayload(String remoteEndpointId, Payload payload) {
        synchronized (LOCK) {
            Link link = links.get(remoteEndpointId);
            if (link == null || !link.connected) {
                return failure(ConnectionsStatusCodes.STATUS_NOT_CONNECTED_TO_ENDPOINT);
            }
            final PayloadCallback receiver = link.other(this).payloadCallback;
            final PayloadCallback sender = link.sideOf(this).payloadCallback;
            final Payload received = payload.copy();
            final long id = payload.id();
            post(() -> {
                receiver.onPayloadReceived(endpointId, received);
                receiver.onPayloadTransferUpdate(endpointId,
                        new PayloadTransferUpdate(id, PayloadTransferUpdate.Status.SUCCESS));
            });
            post(() -> sender.onPayloadTransferUpdate(remoteEndpointId,
                    new PayloadTransferUpdate(id, PayloadTransferUpdate.Status.SUCCESS)));
        }
        return success();
    }

    /** Stops advertising and discovery and drops every connection; the other sides are told. */
    public void stopAllEndpoints() {
        stopAdvertising();
        stopDiscovery();
        synchronized (LOCK) {
            for (Link link : new ArrayList<>(links.values())) {
                unlink(link);
                Side other = link.other(this);
                final ConnectionLifecycleCallback callback = other.lifecycleCallback;
                if (link.connected) {
                    post(() -> callback.onDisconnected(endpointId));
                } else {
                    post(() -> callback.onConnectionResult(endpointId,
                            new ConnectionResolution(new Status(ConnectionsStatusCodes.STATUS_ERROR))));
                }
            }
        }
    }

    private static void unlink(Link link) {
        link.a.client.links.remove(link.b.client.endpointId);
        link.b.client.links.remove(link.a.client.endpointId);
    }

    /** Tells both sides how the request ended. */
    private static void resolve(Link link, int statusCode) {
        for (Side side : new Side[]{link.a, link.b}) {
            final ConnectionLifecycleCallback callback = side.lifecycleCallback;
            final String otherId = link.other(side.client).client.endpointId;
            post(() -> callback.onConnectionResult(otherId, new ConnectionResolution(new Status(statusCode))));
        }
    }

    /**
     * The Task is already complete when it is returned, whereas Play services completes it later,
     * once its service has handled the call.
     */
    private static Task<Void> success() {
        return Tasks.forResult(null);
    }

    private static Task<Void> failure(int statusCode) {
        return Tasks.forException(new ApiException(new Status(statusCode)));
    }

    private static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        // With no main looper, callbacks run at once on the calling thread while LOCK is still
        // held, unlike Play services, which always delivers them on the main thread.
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    /** One side of a connection. */
    private static final class Side {
        final ConnectionsClient client;
        final ConnectionLifecycleCallback lifecycleCallback;
        PayloadCallback payloadCallback;
        boolean accepted;

        Side(ConnectionsClient client, ConnectionLifecycleCallback lifecycleCallback) {
            this.client = client;
            this.lifecycleCallback = lifecycleCallback;
        }
    }

    /** A connection between two clients, pending until both accept. */
    private static final class Link {
        final Side a;
        final Side b;
        boolean connected;

        Link(Side a, Side b) {
            this.a = a;
            this.b = b;
        }

        Side sideOf(ConnectionsClient client) {
            return a.client == client ? a : b;
        }

        Side other(ConnectionsClient client) {
            return a.client == client ? b : a;
        }
    }
}
