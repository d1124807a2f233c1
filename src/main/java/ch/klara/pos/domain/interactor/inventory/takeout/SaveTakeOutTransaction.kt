/*
 * Saves a cart as a take-out inventory transaction. It fetches store info, has the converter
 * combine it with the cart, and passes the resulting transaction to the repository save, whose
 * Boolean emissions become this use case's output. The class is open so a subclass can supply a
 * different executor.
 */
package ch.klara.pos.domain.interactor.inventory.takeout

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.interactor.info.GetStoreInfo
import ch.klara.pos.domain.interactor.inventory.TransactionItemToInventoryConverter
import ch.klara.pos.domain.model.param.Cart
import ch.klara.pos.domain.repository.InventoryTransactionRepository

import io.reactivex.Observable

import javax.inject.Inject

open class SaveTakeOutTransaction @Inject constructor(threadExecutor: ThreadExecutor,
                                                      postExecutionThread: PostExecutionThread,
                                                      private val getStoreInfo: GetStoreInfo,
                                                      private val converter: TransactionItemToInventoryConverter,
                                                      private val inventoryTransactionRepository: InventoryTransactionRepository) : UseCase<Boolean, Cart>(threadExecutor, postExecutionThread) {

    /**
     * The converter runs once per store-info emission, and if store info emits nothing, nothing is
     * converted or saved. Errors from any step end the stream.
     */
    override fun buildUseCaseObservable(cart: Cart): Observable<Boolean> {
        return getStoreInfo.buildUseCaseObservable
            .map { storeInfo -> converter.convertToTakeOutTransaction(cart, storeInfo) }
            .flatMap { transaction -> inventoryTransactionRepository.saveInventoryTransactions(transaction) }
    }
}
