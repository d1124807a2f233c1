/*
 * Declares inventory transaction storage and sync, plus lookups of taken-out serial numbers scoped
 * to a store. Saving and syncing report their outcome as a Boolean emitted through an RxJava
 * Observable, while the widget subscription check returns directly.
 */
package ch.klara.pos.domain.repository

import ch.klara.pos.domain.model.inventorytransaction.InventoryTransaction
import ch.klara.pos.domain.model.inventorytransaction.SerialNumberByArticleIds
import io.reactivex.Observable

interface InventoryTransactionRepository {
    fun saveInventoryTransactions(transaction: List<InventoryTransaction>): Observable<Boolean>
    fun saveInventoryTransaction(transaction: InventoryTransaction): Observable<Boolean>
    /**
     * This and the failed-transaction sync emit a nullable Boolean, so subscribers must handle
     * null, unlike syncAllInventoryTransaction.
     */
    fun syncNewInventoryTransaction(): Observable<Boolean?>
    fun syncFailedInventoryTransaction(): Observable<Boolean?>
    fun isInventoryWidgetSubscribed(): Boolean
    fun syncAllInventoryTransaction(): Observable<Boolean>
    /**
     * Only storeId is required here; the storage place, article and variant ids may be null, and
     * the emitted list may be null too.
     */
    fun getTakenOutSerialNumbersById(
        storeId: Long,
        defaultStoragePlaceId: Long?,
        articleId: Long?,
        variantId: Long?
    ): Observable<List<SerialNumberByArticleIds>?>
    fun syncAllSerialNumberByArticleIds(
        storeId: Long,
        defaultStoragePlaceId: Long?,
        ids: List<Long>
    ): Observable<List<SerialNumberByArticleIds>?>
}
