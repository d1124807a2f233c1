/*
 * Supplies the take-out save flow of SaveTakeOutTransaction unchanged, but hands the parent the
 * thread executor bound under the name "prioritize" instead of the default one.
 */
package ch.klara.pos.domain.interactor.inventory.takeout

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.interactor.info.GetStoreInfo
import ch.klara.pos.domain.interactor.inventory.TransactionItemToInventoryConverter
import ch.klara.pos.domain.repository.InventoryTransactionRepository

import javax.inject.Inject
import javax.inject.Named

/**
 * All other dependencies pass straight through, so store lookup, conversion and saving behave
 * exactly as in the parent.
 */
class PrioritizedSaveTakeOutTransaction @Inject constructor(
    @Named("prioritize") threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    getStoreInfo: GetStoreInfo,
    converter: TransactionItemToInventoryConverter,
    inventoryTransactionRepository: InventoryTransactionRepository
) : SaveTakeOutTransaction(threadExecutor, postExecutionThread, getStoreInfo, converter, inventoryTransactionRepository)
