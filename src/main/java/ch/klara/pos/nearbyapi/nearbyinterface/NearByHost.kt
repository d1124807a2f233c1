/*
 * Declares a contract for advertising under a host name, accepting or refusing an endpoint's
 * connection, checking and reconnecting a link, and subscribing host callbacks. Unlike the
 * screen-side contract, it exposes only temporary connection info.
 */
package ch.klara.pos.nearbyapi.nearbyinterface

import ch.klara.pos.nearbyapi.callbacks.HostCallback
import ch.klara.pos.nearbyapi.callbacks.HostSettingCallback
import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo

interface NearByHost {
    fun unsubscribeAllCallbacks()

    fun subscribeHostCallback(callback: HostCallback)

    fun unSubscribeHostCallback(callback: HostCallback)

    fun subscribeHostSettingCallback(callback: HostSettingCallback)

    fun unsubscribeHostSettingCallback()

    fun unsubscribeExtScreenSettingCallback()

    /**
     * The setting callback is required here, unlike startDiscovering.
     */
    fun startAdvertising(hostName: String, callback: HostSettingCallback)

    fun stopAdvertising()

    fun acceptConnection(endpointId: String)

    fun rejectConnection(endpointId: String)

    fun getTempConnectionInfo(): NearbyConnectionInfo

    fun resetInfo()

    fun isConnected(): Boolean

    fun reconnect()

    fun stopConnection()
}
