/*
 * Drives manual pairing of this device with an external-screen host. findHost stores the screen
 * name, starts discovery through the nearby client and gets back a callback that keeps an
 * endpoint-to-name map and pushes it to the view. requestConnection records the chosen endpoint,
 * and cancelRequest rejects it. onDestroy stops discovery and unsubscribes. rediscover and
 * requestConnection must come after findHost, because both read the stored screen name with !!.
 */
package ch.klara.pos.ui.setting.externalscreen.manual

import ch.klara.pos.base.BasePresenter
import ch.klara.pos.nearbyapi.NearbyApi
import ch.klara.pos.nearbyapi.callbacks.ExtScreenSettingCallback
import ch.klara.pos.nearbyapi.nearbyinterface.NearByClient
import javax.inject.Inject

class SelectHostPresenter @Inject constructor(nearbyApi: NearbyApi) : BasePresenter<SelectHostContract.View>(),
    SelectHostContract.Presenter {

    /**
     * The view gets this same map instance on every change, so it holds the live contents rather
     * than a copy.
     */
    private val hostIds = HashMap<String, String>() // endpointId -> hostName
    private var nearbyClient: NearByClient = nearbyApi
    private var extScreenName: String? = null
    /**
     * Holds the host that last refused a connection, so that host is not proposed again. It is
     * cleared only in onDestroy.
     */
    private var lastRejectedHostName: String? = null
    private var currentConnectionEndpoint: String? = null

    override fun findHost(extScreenName: String) {
        this.extScreenName = extScreenName
        hostIds.clear()
        nearbyClient.startDiscovering(extScreenName, object : ExtScreenSettingCallback {
            override fun onHostFound(hostName: String, endpointId: String) {
                hostIds[endpointId] = hostName
                view.onHostListChanged(hostIds, lastRejectedHostName)
                // A host is proposed only while it is the single host found. For example, when a
                // second host arrives the size becomes 2, so nothing is proposed.
                if (hostName != lastRejectedHostName && hostIds.size == 1) {
                    view.showProposedHost(hostName, endpointId)
                }
            }

            override fun onHostLost(endpointId: String) {
                hostIds.remove(endpointId)
                view.onHostListChanged(hostIds, lastRejectedHostName)
            }

            override fun onConnected() {
                view.enterSecondScreenMode()
            }

            override fun onConnectionRejected(endpointId: String) {
                view.showConnectionRejectedDialog(endpointId)
                // The name is looked up after the dialog is shown. If the endpoint is no longer in
                // the map, this becomes null and no host stays excluded.
                lastRejectedHostName = hostIds[endpointId]
            }

            override fun onConnectFailed() {
                view.showConnectionFailedDialog()
            }

            override fun onDisconnected() {}
        })
    }

    override fun rediscover() {
        hostIds.clear()
        // Throws if findHost has not stored a screen name yet.
        nearbyClient.rediscover(extScreenName!!)
    }

    override fun requestConnection(endpointId: String) {
        view.showRequestingConnectionDialog()
        currentConnectionEndpoint = endpointId
        nearbyClient.requestConnection(extScreenName!!, endpointId)
    }

    override fun cancelRequest() {
        if (currentConnectionEndpoint != null) {
            // Rejecting the pending endpoint is how a connection request is cancelled here.
            nearbyClient.rejectConnection(currentConnectionEndpoint!!)
        }
        currentConnectionEndpoint = null
    }

    override fun onDestroy() {
        super.onDestroy()
        hostIds.clear()
        nearbyClient.stopDiscovering()
        nearbyClient.unsubscribeExtScreenSettingCallback()
        lastRejectedHostName = null
    }
}
