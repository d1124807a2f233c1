/*
 * Reads the taken-out serial numbers for one article and variant in the current store. The store
 * id and default storage place come from the store info through the getStoreId and
 * getDefaultStoragePlaceId helpers. The article and variant ids come from the param, and the
 * repository does the lookup.
 */
package ch.klara.pos.domain.interactor.inventory.restock

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.interactor.info.GetStoreInfo
import ch.klara.pos.domain.interactor.inventory.getDefaultStoragePlaceId
import ch.klara.pos.domain.interactor.inventory.getStoreId
import ch.klara.pos.domain.model.inventorytransaction.SerialNumberByArticleIds
import ch.klara.pos.domain.repository.InventoryTransactionRepository
import io.reactivex.Observable
import javax.inject.Inject

open class GetTakenOutSerialNumbersById @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val getStoreInfo: GetStoreInfo,
        private val inventoryTransactionRepository: InventoryTransactionRepository
) : UseCase<List<SerialNumberByArticleIds>, @JvmSuppressWildcards GetTakenOutSerialNumbersParam>(threadExecutor, postExecutionThread) {

    /**
     * Builds an [Observable] which will be used when executing the current [UseCase].
     */
    override fun buildUseCaseObservable(param: GetTakenOutSerialNumbersParam): Observable<List<SerialNumberByArticleIds>> {
        // flatMap starts one repository query per store info emission and merges their results, so
        // a store info source that emits twice can produce two lists.
        return getStoreInfo.buildUseCaseObservable.flatMap { storeInfo ->

            val storeId: Long = storeInfo.getStoreId()
            // Null when the register has no default storage place; it is passed as-is to the
            // repository.
            val storagePlaceId: Long? = storeInfo.getDefaultStoragePlaceId()

            inventoryTransactionRepository.getTakenOutSerialNumbersById(storeId, storagePlaceId, param.articleId, param.variantId)
        }
    }
}
