/*
 * Runs the external-screen setup screen: it flips the camera between front and back, checks
 * scanned QR results, and pairs this device with a host over the nearby API. startDiscovering
 * saves the screen name and registers a callback, which fills hostMap with each host name found
 * and its endpoint id. connectToHost records the chosen host in tempHostName, so a host picked
 * before discovery reaches it is connected once any host is found. startDiscovering must run
 * before any connection request, because the connection name needs extScreenName.
 */
package ch.klara.pos.ui.setting.externalscreen.scanqr

import android.util.Log

import ch.klara.pos.base.BasePresenter
import ch.klara.pos.nearbyapi.NearbyApi
import ch.klara.pos.nearbyapi.callbacks.ExtScreenSettingCallback

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class ExternalScreenScanQrPresenter @Inject constructor(private val nearbyApi: NearbyApi) :
    BasePresenter<ExternalScreenScanQrContract.View>(), ExternalScreenScanQrContract.Presenter {

    /**
     * The camera starts on the front side; switchCamera flips this flag and tells the view which
     * side is now active.
     */
    private var isCameraFront: Boolean = true
    private var extScreenName: String? = null
    private var hostMap: HashMap<String, String> = HashMap()
    private var tempHostName: String? = null

    override fun switchCamera() {
        if (isCameraFront) {
            isCameraFront = false
            view.showCameraBack()
        } else {
            isCameraFront = true
            view.showCameraFront()
        }
    }

    override fun startDiscovering(extScreenName: String?) {
        if (extScreenName != null) {
            this.extScreenName = extScreenName
            nearbyApi.startDiscovering(
                extScreenName,
                object : ExtScreenSettingCallback {
                    override fun onHostFound(hostName: String, endpointId: String) {
                        // A host found again replaces its old endpoint id.
                        hostMap[hostName] = endpointId
                        // Each time any host is found, a connection to the pending host is
                        // attempted again if one is set.
                        tempHostName?.let { connectToHost(it) }
                    }

                    override fun onConnected() {
                        view.enterSecondScreenMode()
                    }

                    override fun onConnectFailed() {
                        view.showConnectFailedDialog()
                    }
                }
            )
        }
    }

    override fun handleResult(code: String?) {
        if (code != null) {
            // A null code is ignored silently, while an empty code shows an error.
            if (StringUtils.isEmpty(code)) {
                view.showBarCodeCanNotReadError()
            } else {
                view.onScanSuccess(code)
            }
        }
    }

    override fun connectToHost(hostName: String) {
        val endpointId = hostMap[hostName]
        // The name is recorded even when its endpoint is not known yet, so the discovery callback
        // or retryConnection can finish the request later.
        tempHostName = hostName
        endpointId?.let { nearbyApi.requestConnection(generateExtScreenName(), it) }
    }

    override fun stopDiscovering() {
        nearbyApi.stopConnection()
    }

    override fun retryConnection() {
        val endpointId = tempHostName?.let { hostMap[it] }
        endpointId?.let { nearbyApi.requestConnection(generateExtScreenName(), it) }
    }

    /**
     * Joins extScreenName and the part getPostfix returns for tempHostName (split on "-") as
     * "<extScreenName> - <postfix>". With no host name it logs and uses extScreenName alone; this
     * needs extScreenName to be set, or the !! throws.
     */
    private fun generateExtScreenName(): String = if (!tempHostName.isNullOrBlank()) {
        val hostName = ch.klara.pos.utils.StringUtils.getPostfix(tempHostName!!, "-")
        "$extScreenName - $hostName"
    } else {
        Log.e("External Screen", "Error generating ext screen name: hostName is null or empty")
        extScreenName!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears found hosts, stops discovery and removes the callback, so no late callback
        // reaches a destroyed view.
        hostMap.clear()
        nearbyApi.apply {
            stopDiscovering()
            unsubscribeExtScreenSettingCallback()
        }
    }
}
