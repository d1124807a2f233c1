/*
 * Syncs serial numbers for the given article ids within the current store and its default storage
 * place. It reads store info through GetStoreInfo, then passes the derived ids and the caller's
 * ids to the repository.
 */
package ch.klara.pos.domain.interactor.inventory

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.interactor.info.GetStoreInfo
import ch.klara.pos.domain.model.inventorytransaction.SerialNumberByArticleIds
import ch.klara.pos.domain.repository.InventoryTransactionRepository

import io.reactivex.Observable

import javax.inject.Inject

open class SyncSerialNumbersByArticleIds @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val getStoreInfo: GetStoreInfo,
    private val inventoryTransactionRepository: InventoryTransactionRepository
) : UseCase<List<SerialNumberByArticleIds>, List<Long>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(ids: List<Long>): Observable<List<SerialNumberByArticleIds>> {
        return getStoreInfo.buildUseCaseObservable.flatMap {
            // Each store info emission starts one sync. Without a cash register, the store id is 0
            // and the storage place is null.
            inventoryTransactionRepository.syncAllSerialNumberByArticleIds(
                storeId = it.getStoreId(),
                defaultStoragePlaceId = it.getDefaultStoragePlaceId(),
                ids = ids
            )
        }
    }
}
