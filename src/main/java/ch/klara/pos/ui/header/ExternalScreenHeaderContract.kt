/*
 * The header presenter receives a customer name and answers with one of two view calls: a
 * store-only greeting or a greeting that includes the customer.
 */
package ch.klara.pos.ui.header

import ch.klara.pos.base.Contract

interface ExternalScreenHeaderContract {

    interface View : Contract.IView {
        fun clearCustomer(storeName: String?)
        fun updateGreeting(storeName: String?, customerName: String)
    }

    interface Presenter : Contract.IPresenter<View> {
        fun onReceivedCustomer(customerName: String)
    }
}
