/*
 * Defines the view and presenter contract for the settings screen that pairs this host with an
 * external screen. The presenter drives advertising, accepting or rejecting a pending screen, and
 * restoring saved connection state, and it reports progress through the view's dialog and status
 * callbacks.
 */
package ch.klara.pos.ui.setting

import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo

interface SettingOverviewExternalScreenContract {
    interface View : ch.klara.pos.base.Contract.IView {
        fun receiveGenerateName(companionName: String)

        fun showSettingOverviewScreen()

        fun showConnected(externalScreenName: String)

        fun updateConnectingStatus()

        fun showConnectingDialog(extScreenName: String)

        fun showConnectionRequestDialog(extScreenName: String)

        fun showConnectionInfo(info: NearbyConnectionInfo)
    }

    interface Presenter : ch.klara.pos.base.Contract.IPresenter<SettingOverviewExternalScreenContract.View> {
        fun loadState()
        fun startAdvertise(hostName: String)
        fun connect()
        fun rejectConnection()
        fun stopAdvertise()
    }
}
