/*
 * On each customer change, fetches store info and chooses the greeting from the customer name. An
 * empty name gives the store-only greeting, and any other name gives a greeting with both store
 * and customer name. Errors and completion are ignored, so a failed fetch leaves the previous
 * greeting on screen.
 */
package ch.klara.pos.ui.header

import ch.klara.pos.base.BasePresenter
import ch.klara.pos.domain.interactor.info.GetStoreInfo
import ch.klara.pos.domain.model.info.StoreInfo

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class ExternalScreenHeaderPresenter @Inject
constructor(private val getStoreInfo: GetStoreInfo) : BasePresenter<ExternalScreenHeaderContract.View>(getStoreInfo),
        ExternalScreenHeaderContract.Presenter {

    override fun onReceivedCustomer(customerName: String) {
        getStoreInfo.execute(object : DisposableObserver<StoreInfo>() {
            override fun onNext(storeInfo: StoreInfo) {
                // The empty string sent by the fragment's clearCustomer or onViewCreated lands
                // here, while any non-empty name takes the else branch.
                if (customerName.isEmpty()) {
                    view.clearCustomer(storeInfo.store.name)
                } else {
                    view.updateGreeting(storeInfo.store.name, customerName)
                }
            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }
        })
    }
}
