/*
 * Manages pairing this host with an external screen: it advertises under a host name, handles
 * incoming connection requests and restores or re-establishes a stored connection. It keeps the
 * pending screen name, the endpoint id and a postfix from the host name as shared state;
 * startAdvertise must run before requests arrive so that the postfix is set for auto-accept
 * matching. NearByHost drives onReceivedConnection, onConnected and onDisconnected, which update
 * the view. onDestroy and stopAdvertise clear that state, and stopAdvertise also ends the
 * connection and resets stored info.
 */
package ch.klara.pos.ui.setting

import ch.klara.pos.base.BasePresenter
import ch.klara.pos.domain.interactor.externalscreen.GenerateBaseName
import ch.klara.pos.nearbyapi.NearbyApi
import ch.klara.pos.nearbyapi.callbacks.HostCallback
import ch.klara.pos.nearbyapi.callbacks.HostSettingCallback
import ch.klara.pos.nearbyapi.nearbyinterface.NearByHost
import ch.klara.pos.utils.StringUtils

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class SettingOverviewExternalScreenPresenter @Inject
constructor(nearbyApi: NearbyApi,
            private val generateBaseName: GenerateBaseName) : BasePresenter<SettingOverviewExternalScreenContract.View>(generateBaseName), SettingOverviewExternalScreenContract.Presenter, HostSettingCallback, HostCallback {

    private val nearByHost: NearByHost
    private var extScreenName: String? = null
    private var endpointId: String? = null
    // Set by startAdvertise from the host name; used to recognise screens that are accepted
    // without asking.
    private var uniquePostfix: String? = null

    init {
        this.nearByHost = nearbyApi
    }

    // Only one endpoint is tracked at a time: while one is held, a request from a different
    // endpoint is rejected, and a repeat from the same endpoint is handled again.
    override fun onReceivedConnection(extScreenName: String, endpointId: String) {
        if (this.endpointId != null && this.endpointId != endpointId) {
            nearByHost.rejectConnection(endpointId)
            return
        }
        this.extScreenName = extScreenName
        this.endpointId = endpointId
        // A screen whose name ends with this host's postfix is connected without asking
        val regex = Regex(".* - $uniquePostfix\$")
        if (regex.containsMatchIn(extScreenName)) {
            connect()
            view.showConnectingDialog(StringUtils.removePostfix(extScreenName, "-"))
        } else {
            view.showConnectionRequestDialog(extScreenName)
        }
    }

    // On resume, the host callback is subscribed again only when the stored connection info has a
    // destination that is not marked as an external screen.
    override fun onResume() {
        super.onResume()
        val tempConn = nearByHost.getTempConnectionInfo()
        if (tempConn.destId != null) {
            if (!tempConn.isExtScreen) {
                nearByHost.subscribeHostCallback(this)
            }
        }
    }

    // Once connected to a destination not marked as an external screen, it swaps the setting
    // callback for the host callback, reports the destination name and stops advertising.
    override fun onConnected() {
        if (!nearByHost.getTempConnectionInfo().isExtScreen) {
            nearByHost.unsubscribeHostSettingCallback()
            nearByHost.subscribeHostCallback(this)

            view?.showConnected(nearByHost.getTempConnectionInfo().destName!!)
            nearByHost.stopAdvertising()
        }
    }

    // On disconnect, shows the connecting status and asks NearByHost to reconnect.
    override fun onDisconnected() {
        view?.updateConnectingStatus()
        nearByHost.reconnect()
    }

    // With a stored destination, shows its info and reconnects if not connected; otherwise it
    // requests a generated base name and passes each result to receiveGenerateName, ignoring
    // errors and completion.
    override fun loadState() {
        val tempConn = nearByHost.getTempConnectionInfo()
        if (tempConn.destId != null) {
            view.showConnectionInfo(tempConn)
            if (!nearByHost.isConnected()) {
                nearByHost.reconnect()
                view.updateConnectingStatus()
            }
        } else {
            generateBaseName.execute(object : DisposableObserver<String>() {
                override fun onNext(t: String) {
                    view.receiveGenerateName(t)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
        }

    }

    // The postfix is stored before advertising starts, so it is in place when onReceivedConnection
    // tests the first request.
    override fun startAdvertise(hostName: String) {
        uniquePostfix = StringUtils.getPostfix(hostName, "-")
        nearByHost.startAdvertising(hostName, this)
    }

    // Accepts the held endpoint; without a received request it does nothing.
    override fun connect() {
        if (endpointId != null) {
            nearByHost.acceptConnection(endpointId!!)
        }
    }

    // Clearing the endpoint after rejecting it lets the next request from any endpoint be handled.
    override fun rejectConnection() {
        if (endpointId != null) {
            nearByHost.rejectConnection(endpointId!!)
        }
        extScreenName = null
        endpointId = null
    }

    // Clears pairing state, stops advertising and detaches the callbacks, but unlike stopAdvertise
    // it neither stops the connection nor resets the stored info.
    override fun onDestroy() {
        super.onDestroy()
        endpointId = null
        extScreenName = null
        uniquePostfix = null
        nearByHost.stopAdvertising()
        nearByHost.unsubscribeExtScreenSettingCallback()
        nearByHost.unsubscribeHostSettingCallback()
        nearByHost.unSubscribeHostCallback(this)
    }

    // Full teardown: besides clearing pairing state, it ends the connection, removes all callbacks
    // and resets the stored connection info.
    override fun stopAdvertise() {
        extScreenName = null
        endpointId = null
        uniquePostfix = null
        nearByHost.stopAdvertising()
        nearByHost.stopConnection()
        nearByHost.unsubscribeAllCallbacks()
        nearByHost.resetInfo()
    }
}
