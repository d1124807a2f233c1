/*
 * Asks the repository to sync new inventory transactions and reports a single Boolean for the
 * whole batch.
 */
package ch.klara.pos.domain.interactor.inventory.takeout

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.repository.InventoryTransactionRepository

import io.reactivex.Observable

import javax.inject.Inject

class SyncNewInventoryTransaction @Inject constructor(threadExecutor: ThreadExecutor,
                                                      postExecutionThread: PostExecutionThread,
                                                      private val repository: InventoryTransactionRepository) : UseCase<Boolean, Void>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Void?): Observable<Boolean> {
        // Every emitted result is ANDed into the seed true, so one false makes the outcome false.
        // Emissions true, true give true, and no emissions also give true.
        return repository.syncNewInventoryTransaction().reduce(true) { first, second -> first && second }.toObservable().defaultIfEmpty(true)
    }
}
