/*
 * Shows data received from a nearby connection on an external screen and keeps the view in step
 * with that connection's state. Payloads arrive through the ExtScreenCallback methods: cart,
 * payment and customer payloads are mapped to view models and passed to the view. Connection
 * events drive reconnect dialogs, timers and lost-connection screens. The presenter subscribes
 * itself to the client in onResume and unsubscribes in onDestroy, so it gets callbacks only
 * between those two calls. Several callbacks use view!!, so they need an attached view.
 */
package ch.klara.pos.ui

import android.os.Handler
import android.util.Log

import ch.klara.pos.base.BasePresenter
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.model.DiscountType
import ch.klara.pos.domain.model.param.Cart
import ch.klara.pos.nearbyapi.NearbyApi
import ch.klara.pos.nearbyapi.callbacks.ExtScreenCallback
import ch.klara.pos.nearbyapi.dto.NearbyPayloadCode
import ch.klara.pos.nearbyapi.dto.NearbyPayloadDto
import ch.klara.pos.nearbyapi.nearbyinterface.NearByClient
import ch.klara.pos.ui.cart.CartViewModel
import ch.klara.pos.ui.paymentinfo.PaymentInfoViewModel
import ch.klara.pos.ui.utils.ExtScreenDataMapper
import ch.klara.pos.utils.PaymentUtils

import javax.inject.Inject

class ExternalScreenPresenter @Inject constructor(
   nearbyApi: NearbyApi,
   private val dataMapper: ExtScreenDataMapper
) : BasePresenter<ExternalScreenContract.View>(), ExternalScreenContract.Presenter, ExtScreenCallback {

    /**
     * Holds the injected NearbyApi through the NearByClient interface; every connection, discovery
     * and subscription call goes through it.
     */
    private val nearByClient: NearByClient
    private val handler: Handler = Handler()

    init {
        this.nearByClient = nearbyApi
    }

    /**
     * The device is woken before dispatch. The payload code is compared as a string with the enum
     * constant names, and any other code shows the wrong-type dialog.
     */
    override fun onDataReceived(payloadDto: NearbyPayloadDto) {
        view!!.wakeUpDevice()
        if (payloadDto.code == NearbyPayloadCode.CART.name) {
            view!!.updateCart(toCartViewModel(payloadDto.cart))
        } else if (payloadDto.code == NearbyPayloadCode.PAYMENT.name) {
            view!!.updatePaymentInfo(toPaymentInfoViewModel(payloadDto))
        } else if (payloadDto.code == NearbyPayloadCode.CUSTOMER.name) {
            view!!.updateCustomer(payloadDto.customerName)
        } else {
            view!!.showErrorWrongTypeDialog()
        }
    }

    override fun logout() {
        nearByClient.stopConnection()
        nearByClient.resetInfo()
        nearByClient.unsubscribeAllCallbacks()
    }

    /**
     * The mapper is called even for a null cart. The discount percentage is set only when a cart
     * exists, so the clearing call in onDisconnected gets the mapper's output for null.
     */
    private fun toCartViewModel(cart: Cart?): CartViewModel {
        val cartViewModel = dataMapper.toCartViewModel(cart)
        if (cart != null)
            cartViewModel.discountPercentageValue = getDiscountValue(cart)
        return cartViewModel
    }

    /**
     * Absolute discounts show zero as the percentage. For example, ABSOLUTE with discountValue 5
     * gives 0, and any other type with discountValue 10 gives 10.
     */
    fun getDiscountValue(cart: Cart): BigDecimalWrapper =
        if (cart.discountType == DiscountType.ABSOLUTE)
            BigDecimalWrapper.ZERO
        else
            cart.discountValue

    /**
     * A payload without payments yields null, which the view receives unchanged. Otherwise
     * payments are grouped by PaymentUtils.groupPayments.
     */
    private fun toPaymentInfoViewModel(payloadDto: NearbyPayloadDto): PaymentInfoViewModel? {
        val paymentInfoViewModel: PaymentInfoViewModel?
        if (payloadDto.payments == null)
            paymentInfoViewModel = null
        else {
            paymentInfoViewModel = PaymentInfoViewModel()
            paymentInfoViewModel.paymentObjs = PaymentUtils.groupPayments(payloadDto.payments!!)
        }
        return paymentInfoViewModel
    }

    override fun onConnected() {
        view?.updateViewsForReConnectionSuccess()
        view?.dismissFindHostDialog()
        view?.stopReconnectTimer()
    }

    /**
     * Shows the reconnect dialog named after the temporary connection info, clears the cart,
     * payment and customer displays, then starts a reconnect.
     */
    override fun onDisconnected() {
        view?.showReconnectDialog(nearByClient.getTempConnectionInfo().destName)
        view?.updateViewsForLostConnection()
        view!!.updateCart(toCartViewModel(null)) //clear cart
        view!!.updatePaymentInfo(null)
        view!!.updateCustomer(null)
        reconnect()
    }

    override fun onConnectFailed() {
    }

    /**
     * On rejection, reconnecting ends: the dialog goes, the lost-connection screen shows the saved
     * destination name, and discovery stops.
     */
    override fun onConnectionRejected() {
        view?.dismissReconnectionDialog()
        view?.showLostConnectionFragment(nearByClient.getSavedConnectionInfo().destName)
        nearByClient.stopDiscovering()
    }

    /**
     * Any exception from the client or the view is logged, not rethrown. The lost-connection
     * screen is shown only while the view reports itself active.
     */
    override fun cancelReconnect() {
        try {
            nearByClient.stopDiscovering()
            if (view?.isViewActive == true) {
                view?.showLostConnectionFragment(nearByClient.getSavedConnectionInfo().destName)
            }
            nearByClient.stopDiscovering()
            view?.stopReconnectTimer()
        } catch (e: Exception) {
            Log.e("ExternalScreenPresenter", "Error while stop reconnect", e)
        }
    }

    /**
     * The current connection is stopped before reconnecting. The timer started here is stopped
     * again by onConnected.
     */
    override fun reconnect() {
        nearByClient.stopConnection()
        nearByClient.reconnect()
        view!!.startReconnectTimer()
    }

    override fun stopConnection() {
        nearByClient.stopConnection()
    }

    /**
     * This pairs with the unsubscribe in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        nearByClient.subscribeExtScreenCallback(this)
    }

    /**
     * Does nothing while connected. Otherwise it shows the reconnect dialog and reconnects.
     */
    override fun checkConnection() {
        if (!nearByClient.isConnected()) {
            view!!.showReconnectDialog(nearByClient.getTempConnectionInfo().destName)
            reconnect()
        }
    }

    override fun clearConnectionInfo() {
    }

    override fun onDestroy() {
        super.onDestroy()
        nearByClient.unSubscribeExtScreenCallback(this)
    }
}
