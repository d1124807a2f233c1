/*
 * Use case that runs the repository's full inventory transaction sync and collapses its stream of
 * results into one Boolean.
 */
package ch.klara.pos.domain.interactor.inventory

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.repository.InventoryTransactionRepository

import io.reactivex.Observable

import javax.inject.Inject

class SyncAllInventoryTransaction @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: InventoryTransactionRepository
) : UseCase<Boolean, Void>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Void?): Observable<Boolean> {
        // Folding from true gives false if any emitted result is false, and true when the
        // repository emits nothing.
        return repository.syncAllInventoryTransaction().reduce(true) { a, b -> a && b }.toObservable()
            .defaultIfEmpty(true)
    }

}
