/*
 * Declares the two sides of the external customer screen: View receives what the presenter pushes
 * (cart, payment info, customer name) and the commands that drive the reconnect dialog, the
 * reconnect timer and the lost-connection screen, while Presenter takes the connection actions the
 * view triggers.
 */
package ch.klara.pos.ui

import ch.klara.pos.base.Contract
import ch.klara.pos.ui.cart.CartViewModel
import ch.klara.pos.ui.paymentinfo.PaymentInfoViewModel

/**
 * External customer screen: shows what the paired POS sends and follows the connection state.
 */
interface ExternalScreenContract {

    interface View : Contract.IView {

        val isViewActive: Boolean

        fun wakeUpDevice()

        /**
         * These arguments are nullable, so implementations have to show an empty or missing cart,
         * payment info or customer.
         */
        fun updateCart(cartViewModel: CartViewModel?)

        fun updatePaymentInfo(paymentInfoViewModel: PaymentInfoViewModel?)

        fun updateCustomer(customerName: String?)

        fun showErrorWrongTypeDialog()

        fun updateViewsForReConnectionSuccess()

        fun updateViewsForLostConnection()

        fun dismissFindHostDialog()

        fun showReconnectDialog(hostName: String?)

        fun dismissReconnectionDialog()

        fun showLostConnectionFragment(hostName: String?)

        fun startReconnectTimer()

        fun stopReconnectTimer()
    }

    interface Presenter : Contract.IPresenter<View> {

        fun logout()

        fun reconnect()

        fun cancelReconnect()

        fun stopConnection()

        fun checkConnection()

        fun clearConnectionInfo()
    }
}
