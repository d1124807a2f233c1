/*
 * Declares the contract for host selection. The presenter discovers hosts under a given external
 * screen name, rediscovers them, cancels requests or requests a connection by endpoint id. The
 * view shows the host list, request progress, failures, rejections, a proposed host and the switch
 * to second screen mode.
 */
package ch.klara.pos.ui.setting.externalscreen.manual

import ch.klara.pos.base.Contract

import java.util.HashMap

interface SelectHostContract {
    interface View : Contract.IView {
        /**
         * Gives the current hosts as a map of strings, along with the name of the host that last
         * rejected a connection, or null.
         */
        fun onHostListChanged(hostIds: HashMap<String, String>, lastHostNameRejectedConnection: String?)
        fun showRequestingConnectionDialog()
        fun showConnectionFailedDialog()
        fun showConnectionRejectedDialog(endpointId: String)
        fun showProposedHost(hostName: String, endpointId: String)
        fun enterSecondScreenMode()
    }
    interface Presenter : Contract.IPresenter<View> {
        fun findHost(extScreenName: String)
        fun rediscover()
        fun cancelRequest()
        /**
         * The endpointId is the same one passed to the view in showProposedHost and
         * showConnectionRejectedDialog.
         */
        fun requestConnection(endpointId: String)
    }
}
