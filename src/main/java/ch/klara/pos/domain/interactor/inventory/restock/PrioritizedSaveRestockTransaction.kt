/*
 * Saves restock transactions exactly as SaveRestockTransaction does, but runs on the
 * ThreadExecutor bound as "prioritize" and is also typed as Freedom.
 */
package ch.klara.pos.domain.interactor.inventory.restock

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.Freedom
import ch.klara.pos.domain.repository.InventoryTransactionRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * Has no members of its own; all behaviour comes from SaveRestockTransaction.
 */
class PrioritizedSaveRestockTransaction @Inject constructor(
        @Named("prioritize") threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        inventoryTransactionRepository: InventoryTransactionRepository
) : SaveRestockTransaction(threadExecutor, postExecutionThread, inventoryTransactionRepository), Freedom
