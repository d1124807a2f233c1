/*
 * Asks the repository to resync failed inventory transactions and collapses the per-transaction
 * results into one Boolean.
 */
package ch.klara.pos.domain.interactor.inventory.takeout

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.repository.InventoryTransactionRepository

import io.reactivex.Observable

import javax.inject.Inject

class SyncFailedInventoryTransaction @Inject constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread, private val repository: InventoryTransactionRepository) : UseCase<Boolean, Void>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Void?): Observable<Boolean> {
        // Seeded with true and ANDed, so results true, false, true give false; an empty result
        // stream yields the seed, true.
        return repository.syncFailedInventoryTransaction().reduce(true) { first, second -> first && second }.toObservable().defaultIfEmpty(true)
    }
}
