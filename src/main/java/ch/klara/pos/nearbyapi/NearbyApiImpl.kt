/*
 * Links a point-of-sale host and an external screen over Google Nearby Connections, with one
 * object playing either role as recorded in connectionInfo.isExtScreen. The host advertises and
 * the external screen discovers. The three Nearby callbacks then update connection state and
 * notify the subscribed listeners. On the host, they also push the cached cart, payments and
 * customer name once a link is up. Connection details live in a single NearbyConnectionInfo that
 * is saved through NearbyPreferences on each successful connection and read back before every send
 * and during reconnect. Setting callbacks steer pairing, while the callback sets receive ongoing
 * connection and data events.
 */
package ch.klara.pos.nearbyapi

import android.content.Context

import ch.klara.pos.domain.common.utils.ICrashlyticsLogger
import ch.klara.pos.domain.model.param.Cart
import ch.klara.pos.domain.model.param.Payment
import ch.klara.pos.nearbyapi.callbacks.ExtScreenCallback
import ch.klara.pos.nearbyapi.callbacks.ExtScreenSettingCallback
import ch.klara.pos.nearbyapi.callbacks.HostCallback
import ch.klara.pos.nearbyapi.callbacks.HostSettingCallback
import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo
import ch.klara.pos.nearbyapi.dto.NearbyPayloadCode
import ch.klara.pos.nearbyapi.dto.NearbyPayloadDto

import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.connection.AdvertisingOptions
import com.google.android.gms.nearby.connection.ConnectionInfo
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
import com.google.android.gms.nearby.connection.ConnectionResolution
import com.google.android.gms.nearby.connection.ConnectionsClient
import com.google.android.gms.nearby.connection.ConnectionsStatusCodes
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo
import com.google.android.gms.nearby.connection.DiscoveryOptions
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback
import com.google.android.gms.nearby.connection.Payload
import com.google.android.gms.nearby.connection.PayloadCallback
import com.google.android.gms.nearby.connection.PayloadTransferUpdate
import com.google.android.gms.nearby.connection.Strategy

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class NearbyApiImpl @Inject constructor(
    @Named("appContext") val context: Context,
    val crashlyticsLogger: ICrashlyticsLogger,
) : NearbyApi {
    /**
     * Holds the saved NearbyConnectionInfo; sendData, getSavedConnectionInfo and the reconnect
     * filters all read from it, so they act on what was last saved rather than on in-memory edits.
     */
    private var preferences: NearbyPreferences = NearbyPreferences(context)

    /**
     * One ConnectionsClient serves advertising, discovery, connection and payload calls for both
     * roles.
     */
    private val client: ConnectionsClient = Nearby.getConnectionsClient(context)

    //Last sent data, resent when a connection is established
    var cart: Cart? = null
    var payments: List<Payment>? = null
    var customerName: String? = null

    //Callbacks
    var extScreenCallbacks: HashSet<ExtScreenCallback> = HashSet()
    /**
     * Sets keep each listener once, so subscribing the same instance twice has no effect, and the
     * order of notification is not defined.
     */
    var hostCallbacks: HashSet<HostCallback> = HashSet()
    /**
     * Single-slot pairing listeners: a new subscription replaces the old one, and the reconnect
     * paths install their own anonymous instances here through startDiscovering and
     * startAdvertising.
     */
    var extScreenSettingCallback: ExtScreenSettingCallback? = null
    var hostSettingCallback: HostSettingCallback? = null

    //Connection Info
    private var connectionInfo: NearbyConnectionInfo = preferences.getPreferences()
    /**
     * True from startAdvertising or startDiscovering until stopAdvertising or stopDiscovering
     * runs; reconnect does nothing while it is set.
     */
    private var isConnecting = false

    private var nearbyLifecycleCallback: ConnectionLifecycleCallback =
        object : ConnectionLifecycleCallback() {

            override fun onConnectionInitiated(endpointId: String, info: ConnectionInfo) {
                // The external screen accepts right away; the host lets its setting callback decide.
                if (connectionInfo.isExtScreen) {
                    client.acceptConnection(endpointId, nearbyPayloadCallback)
                } else {
                    hostSettingCallback?.onReceivedConnection(info.endpointName, endpointId)
                }
                // Remembering the peer's name lets the reconnect filters later match the same peer
                // by name, once this info is saved on a successful result.
                connectionInfo.destName = info.endpointName
            }

            override fun onConnectionResult(endpointId: String, result: ConnectionResolution) {
                // Every outcome other than STATUS_OK clears destName and destId in memory, so a
                // failed attempt leaves no in-memory peer.
                when (result.status.statusCode) {
                    ConnectionsStatusCodes.STATUS_OK -> {
                        isConnected = true
                        connectionInfo.destId = endpointId
                        // Saved before the sends below because sendData reloads connectionInfo
                        // from preferences and only sends when the saved destId is set.
                        preferences.savePreferences(connectionInfo)
                        if (connectionInfo.isExtScreen) {
                            // Under the point-to-point strategy only one link is wanted, so the
                            // search ends here; stopping also clears isConnecting, which lets
                            // reconnect run again later.
                            stopDiscovering()
                            extScreenCallbacks.forEach {
                                it.onConnected()
                            }
                            extScreenSettingCallback?.onConnected()
                        } else {
                            stopAdvertising()
                            hostSettingCallback?.onConnected()
                            hostCallbacks.forEach {
                                it.onConnected()
                            }
                            // Replays the last cart, payments and customer name so a freshly
                            // connected screen shows the current state; each may be null.
                            sendCartData(cart)
                            sendPaymentData(payments)
                            sendCustomerData(customerName)
                        }
                    }

                    // Only the external-screen listeners are told about a rejection; host
                    // listeners are not notified.
                    ConnectionsStatusCodes.STATUS_CONNECTION_REJECTED -> {
                        isConnected = false
                        extScreenSettingCallback?.onConnectionRejected(endpointId)
                        extScreenCallbacks.forEach {
                            it.onConnectionRejected()
                        }
                        connectionInfo.destName = null
                        connectionInfo.destId = null
                    }

                    ConnectionsStatusCodes.STATUS_ERROR -> {
                        isConnected = false
                        connectionInfo.destName = null
                        connectionInfo.destId = null
                        extScreenCallbacks.forEach {
                            it.onConnectFailed()
                        }
                        hostCallbacks.forEach {
                            it.onConnectFailed()
                        }
                    }

                    else -> {
                        isConnected = false
                        connectionInfo.destName = null
                        connectionInfo.destId = null
                        extScreenCallbacks.forEach {
                            it.onConnectFailed()
                        }
                        hostCallbacks.forEach {
                            it.onConnectFailed()
                        }
                    }
                }
            }

            // Only the flag is cleared; destName and destId stay in memory and in preferences so
            // reconnect can look for the same peer.
            override fun onDisconnected(endpointId: String) {
                isConnected = false
                extScreenCallbacks.forEach {
                    it.onDisconnected()
                }
                hostCallbacks.forEach {
                    it.onDisconnected()
                }
            }
        }

    private var nearbyEndpointCallback: EndpointDiscoveryCallback =
        object : EndpointDiscoveryCallback() {
            // Discovery results go only to the setting callback, which decides whether to call
            // requestConnection.
            override fun onEndpointFound(endpointId: String, info: DiscoveredEndpointInfo) {
                extScreenSettingCallback?.onHostFound(info.endpointName, endpointId)
            }

            override fun onEndpointLost(endpointId: String) {
                extScreenSettingCallback?.onHostLost(endpointId)
            }
        }

    private var nearbyPayloadCallback: PayloadCallback = object : PayloadCallback() {
        override fun onPayloadReceived(endpointId: String, payload: Payload) {
            // Only BYTES payloads are handled; other payload types are ignored.
            if (payload.type == Payload.Type.BYTES) {
                try {
                    // A payload that fails to deserialize or is not a NearbyPayloadDto lands in
                    // the catch and is logged instead of reaching the listeners.
                    val nearbyPayload = NearbyUtils.deserialize(payload.asBytes()!!) as NearbyPayloadDto
                    extScreenCallbacks.forEach {
                        it.onDataReceived(nearbyPayload)
                    }
                } catch (e: Exception) {
                    crashlyticsLogger.logException(e)
                }
            }
        }

        override fun onPayloadTransferUpdate(
            endpointId: String,
            payloadTransfer: PayloadTransferUpdate
        ) {
            // Host listeners get onDataSent for every transfer update reporting SUCCESS;
            // in-progress and failed updates are ignored.
            if (payloadTransfer.status == PayloadTransferUpdate.Status.SUCCESS) {
                hostCallbacks.forEach {
                    it.onDataSent()
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object, so the connected flag is shared by every instance of this
         * class.
         */
        private var isConnected = false
        /**
         * Advertising and discovery use the same strategy so they can find each other;
         * point-to-point allows one connection at a time.
         */
        private val NEARBY_STRATEGY = Strategy.P2P_POINT_TO_POINT
    }

    override fun startAdvertising(hostName: String, callback: HostSettingCallback) {
        isConnecting = true
        hostSettingCallback = callback
        connectionInfo.sourceName = hostName
        connectionInfo.isExtScreen = false

        val advertisingOptions = AdvertisingOptions.Builder()
            .setStrategy(NEARBY_STRATEGY)
            .build()

        // The package name serves as the service id, so only copies of this same app discover this
        // host; hostName is the name that discovering screens receive.
        client.startAdvertising(
            hostName,
            context.packageName,
            nearbyLifecycleCallback,
            advertisingOptions
        )
    }

    override fun startDiscovering(extScreenName: String, callback: ExtScreenSettingCallback?) {
        isConnecting = true
        extScreenSettingCallback = callback
        // Marks this device as the external screen, which makes onConnectionInitiated accept
        // incoming connections without asking a setting callback.
        connectionInfo.isExtScreen = true

        val discoveryOptions = DiscoveryOptions.Builder()
            .setStrategy(NEARBY_STRATEGY)
            .build()

        client.startDiscovery(context.packageName, nearbyEndpointCallback, discoveryOptions)
    }

    /**
     * Stops the running discovery first, then starts again while keeping the current setting
     * callback.
     */
    override fun rediscover(extScreenName: String) {
        client.stopDiscovery()
        startDiscovering(extScreenName, extScreenSettingCallback)
    }

    override fun requestConnection(extScreenName: String, endpointId: String) {
        // The screen's name becomes sourceName and is the endpoint name the host receives.
        connectionInfo.sourceName = extScreenName
        client.requestConnection(extScreenName, endpointId, nearbyLifecycleCallback)
    }

    override fun acceptConnection(endpointId: String) {
        // Recorded before the result arrives; it is only persisted when onConnectionResult reports
        // STATUS_OK.
        connectionInfo.destId = endpointId
        client.acceptConnection(endpointId, nearbyPayloadCallback)
    }

    override fun sendCartData(cart: Cart?) {
        // Cached before sending, so the value is replayed on the next successful host connection
        // even when nothing can be sent now.
        this.cart = cart
        val payload = NearbyPayloadDto(
            NearbyPayloadCode.CART.name,
            cart = cart
        )
        sendData(payload)
    }

    override fun sendPaymentData(payments: List<Payment>?) {
        this.payments = payments
        val payload = NearbyPayloadDto(
            NearbyPayloadCode.PAYMENT.name,
            payments = payments
        )
        sendData(payload)
    }

    override fun sendCustomerData(customerName: String?) {
        this.customerName = customerName
        val payload = NearbyPayloadDto(
            NearbyPayloadCode.CUSTOMER.name,
            customerName = customerName
        )
        sendData(payload)
    }

    /**
     * Replaces the in-memory info with the saved copy, so unsaved edits such as a just-set
     * destName are overwritten. The payload goes out only when the saved copy has a destId; before
     * any saved connection it is silently discarded, while the callers' cached values remain.
     */
    private fun sendData(nearbyPayloadDto: NearbyPayloadDto) {
        connectionInfo = preferences.getPreferences()
        connectionInfo.destId?.let {
            val payload = Payload.fromBytes(
                NearbyUtils.serialize(nearbyPayloadDto)
            )
            client.sendPayload(it, payload)
        }
    }

    override fun clearAllData() {
        // Sends null for each kind, which also clears the cached values so nothing is replayed on
        // the next connection.
        sendCartData(null)
        sendPaymentData(null)
        sendCustomerData(null)
    }

    /**
     * Returns the live in-memory info, which may hold changes not yet saved.
     */
    override fun getTempConnectionInfo(): NearbyConnectionInfo {
        return connectionInfo
    }

    override fun getSavedConnectionInfo(): NearbyConnectionInfo {
        // Overwrites the in-memory info with the saved copy, discarding unsaved changes.
        connectionInfo = preferences.getPreferences()
        return connectionInfo
    }

    override fun rejectConnection(endpointId: String) {
        client.rejectConnection(endpointId)
    }

    override fun stopConnection() {
        // Disconnects from every endpoint; advertising, discovery and isConnecting are left as
        // they are.
        client.stopAllEndpoints()
    }

    override fun stopAdvertising() {
        client.stopAdvertising()
        isConnecting = false
    }

    override fun stopDiscovering() {
        client.stopDiscovery()
        isConnecting = false
    }

    override fun reconnect() {
        // Skipped while advertising or discovery started here is still running, so repeated calls
        // do not start a second session.
        if (isConnecting) return
        if (connectionInfo.isExtScreen) {
            reconnectOnExtScreen()
        } else {
            reconnectOnHost()
        }
    }

    private fun reconnectOnExtScreen() {
        // Rediscovers under the saved screen name and requests a connection only to a host whose
        // name equals the saved destName; other hosts are ignored.
        startDiscovering(connectionInfo.sourceName!!,
            object : ExtScreenSettingCallback {
                override fun onHostFound(hostName: String, endpointId: String) {
                    if (hostName == preferences.getPreferences()?.destName) {
                        requestConnection(connectionInfo.sourceName!!, endpointId)
                    }
                }
            })
    }

    private fun reconnectOnHost() {
        // Without a saved sourceName there is no host name to advertise, so nothing happens.
        // Otherwise an incoming screen is accepted only when its name equals the saved destName,
        // and every other screen is rejected.
        val sourceName = connectionInfo.sourceName
        sourceName?.let {
            startAdvertising(
                sourceName,
                object : HostSettingCallback {
                    override fun onReceivedConnection(extScreenName: String, endpointId: String) {
                        if (extScreenName == preferences.getPreferences()?.destName) {
                            acceptConnection(endpointId)
                        } else {
                            rejectConnection(endpointId)
                        }
                    }
                })
        }
    }

    override fun subscribeExtScreenCallback(callback: ExtScreenCallback) {
        extScreenCallbacks.add(callback)
    }

    override fun subscribeHostCallback(callback: HostCallback) {
        hostCallbacks.add(callback)
    }

    /**
     * Uses the same slot that startAdvertising fills, so this replaces whichever callback is
     * there, including the one installed by reconnectOnHost.
     */
    override fun subscribeHostSettingCallback(callback: HostSettingCallback) {
        hostSettingCallback = callback
    }

    override fun unSubscribeExtScreenCallback(callback: ExtScreenCallback) {
        extScreenCallbacks.remove(callback)
    }

    override fun unSubscribeHostCallback(callback: HostCallback) {
        hostCallbacks.remove(callback)
    }

    override fun unsubscribeExtScreenSettingCallback() {
        extScreenSettingCallback = null
    }

    override fun unsubscribeHostSettingCallback() {
        hostSettingCallback = null
    }

    /**
     * Clears both setting slots and both listener sets; connection state and saved info are left
     * untouched.
     */
    override fun unsubscribeAllCallbacks() {
        hostSettingCallback = null
        extScreenSettingCallback = null
        extScreenCallbacks.clear()
        hostCallbacks.clear()
    }

    override fun resetInfo() {
        // Clears the shared flag and the saved info, then starts from an empty
        // NearbyConnectionInfo, so reconnect has no saved peer to match.
        isConnected = false
        preferences.clearPreferences()
        connectionInfo = NearbyConnectionInfo()
    }

    fun setConnectionInfo(connInfo: NearbyConnectionInfo) {
        // Replaces the in-memory info only. It is saved at the next successful connection, and
        // sendData or getSavedConnectionInfo overwrite it with the saved copy first.
        connectionInfo = connInfo
    }

    override fun isConnected(): Boolean {
        // Reads the companion flag: it is set only on STATUS_OK and cleared by failed results,
        // disconnects and resetInfo.
        return isConnected
    }
}
