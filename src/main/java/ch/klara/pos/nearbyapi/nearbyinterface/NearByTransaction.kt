/*
 * Declares sending nullable cart, customer name and payment data, plus clearing it all.
 */
package ch.klara.pos.nearbyapi.nearbyinterface

import ch.klara.pos.domain.model.param.Cart
import ch.klara.pos.domain.model.param.Payment

interface NearByTransaction {

    fun sendCartData(cart: Cart?)

    fun sendCustomerData(customerName: String?)

    fun sendPaymentData(payments: List<Payment>?)

    fun clearAllData()
}
