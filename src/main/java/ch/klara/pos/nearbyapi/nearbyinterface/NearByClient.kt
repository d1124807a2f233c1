/*
 * Declares a contract for finding an external screen by name, asking for or refusing a connection
 * to an endpoint, reading temporary and saved connection info, and managing ExtScreenCallback
 * subscriptions. Only signatures appear here, so call order and behaviour are left to
 * implementations.
 */
package ch.klara.pos.nearbyapi.nearbyinterface

import ch.klara.pos.nearbyapi.callbacks.ExtScreenCallback
import ch.klara.pos.nearbyapi.callbacks.ExtScreenSettingCallback
import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo

interface NearByClient {
    fun unsubscribeAllCallbacks()

    fun subscribeExtScreenCallback(callback: ExtScreenCallback)

    fun unSubscribeExtScreenCallback(callback: ExtScreenCallback)

    fun unsubscribeExtScreenSettingCallback()

    /**
     * The setting callback is nullable here, so discovery may start without one.
     */
    fun startDiscovering(extScreenName: String, callback: ExtScreenSettingCallback?)

    fun stopDiscovering()

    fun requestConnection(extScreenName: String, endpointId: String)

    fun rejectConnection(endpointId: String)

    fun rediscover(extScreenName: String)

    fun getTempConnectionInfo(): NearbyConnectionInfo

    fun getSavedConnectionInfo(): NearbyConnectionInfo

    fun resetInfo()

    fun isConnected(): Boolean

    fun reconnect()

    fun stopConnection()
}
