/*
 * Declares the contract between the QR-scan pairing screen and its presenter. The presenter
 * handles discovery, connecting, camera switching and scanned codes, and the view shows failures,
 * the camera side and successful scans.
 */
package ch.klara.pos.ui.setting.externalscreen.scanqr

import ch.klara.pos.base.Contract

interface ExternalScreenScanQrContract : Contract {
    interface
    Presenter : Contract.IPresenter<View> {
        fun startDiscovering(extScreenName: String?)
        fun stopDiscovering()
        fun connectToHost(hostName: String)
        fun retryConnection()
        fun switchCamera()
        // The scanned code may be null.
        fun handleResult(code: String?)
    }

    interface
    View : Contract.IView {
        fun showConnectFailedDialog()
        fun enterSecondScreenMode()
        fun showBarCodeCanNotReadError()
        fun showCameraFront()
        fun showCameraBack()
        fun onScanSuccess(hostName: String)
    }
}
