/*
 * Emits the restock transactions for a cart. When subscribed, it first asks the repository whether
 * the inventory widget is subscribed. It then maps each store info from GetStoreInfo to the list
 * that GetCartItemHasRestockRule builds from the cart and that store info.
 */
package ch.klara.pos.domain.interactor.inventory.restock

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.interactor.info.GetStoreInfo
import ch.klara.pos.domain.interactor.inventory.InventoryWidgetUnsubscribedException
import ch.klara.pos.domain.model.inventorytransaction.RestockTransaction
import ch.klara.pos.domain.model.param.Cart
import ch.klara.pos.domain.repository.InventoryTransactionRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * get list restock items depending current cart
 * */
open class GetRestockItemsFromCart @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repo: InventoryTransactionRepository,
        private val getCartItemHasRestockRule: GetCartItemHasRestockRule,
        private val getStoreInfo: GetStoreInfo
) : UseCase<List<RestockTransaction>, @JvmSuppressWildcards Cart>(threadExecutor, postExecutionThread) {

    /**
     * Builds an [Observable] which will be used when executing the current [UseCase].
     */
    override fun buildUseCaseObservable(cart: Cart): Observable<List<RestockTransaction>> {
        // defer reruns the subscription check for each subscriber, and the thrown
        // InventoryWidgetUnsubscribedException reaches the subscriber as onError instead of
        // escaping buildUseCaseObservable.
        return Observable.defer {
            if (!repo.isInventoryWidgetSubscribed()) {
                throw InventoryWidgetUnsubscribedException()
            }

            // Every store info emission yields a freshly built list, and errors from store info
            // pass straight through.
            getStoreInfo.buildUseCaseObservable
                    .map { storeInfo ->
                        getCartItemHasRestockRule.getListRestock(cart, storeInfo)
                    }

        }
    }
}
