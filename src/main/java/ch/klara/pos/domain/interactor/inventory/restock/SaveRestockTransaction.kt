/*
 * Stores restock transactions and emits the repository's Boolean result. Transactions whose
 * quantity is not above 0 are dropped before saving.
 */
package ch.klara.pos.domain.interactor.inventory.restock

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.model.inventorytransaction.RestockTransaction
import ch.klara.pos.domain.repository.InventoryTransactionRepository
import io.reactivex.Observable
import javax.inject.Inject

open class SaveRestockTransaction @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val inventoryTransactionRepository: InventoryTransactionRepository
) : UseCase<@JvmSuppressWildcards Boolean, List<RestockTransaction>>(threadExecutor, postExecutionThread) {

    /**
     * Builds an [Observable] which will be used when executing the current [UseCase].
     */
    override fun buildUseCaseObservable(restockTransactions: List<RestockTransaction>): Observable<Boolean> {
        // Deferred so the filtering and the repository call happen at subscription time, once per
        // subscriber.
        return Observable.defer {
            // Filter out restock transactions with `quantity` <= 0.
            val filterAndSaveTransactions = restockTransactions
                    .filter { transaction ->
                        transaction.quantity.gt(0.0)
                    }

            // The check is on the unfiltered input. An empty input emits false without calling the
            // repository. A non-empty input whose items are all filtered out still calls
            // saveInventoryTransactions, with an empty list.
            if (restockTransactions.isEmpty()) {
                Observable.just(false)
            } else {
                inventoryTransactionRepository.saveInventoryTransactions(filterAndSaveTransactions)
            }
        }
    }
}
