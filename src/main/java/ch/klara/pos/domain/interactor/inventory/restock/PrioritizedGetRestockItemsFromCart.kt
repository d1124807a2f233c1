/*
 * Same restock-from-cart use case as GetRestockItemsFromCart, differing only in its
 * ThreadExecutor, which is the one bound under the name "prioritize".
 */
package ch.klara.pos.domain.interactor.inventory.restock

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.interactor.info.GetStoreInfo
import ch.klara.pos.domain.repository.InventoryTransactionRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * Every parameter is handed straight to the parent, which supplies all of the behaviour.
 */
class PrioritizedGetRestockItemsFromCart @Inject constructor(
        @Named("prioritize") threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        repo: InventoryTransactionRepository,
        rule: GetCartItemHasRestockRule,
        getStoreInfo: GetStoreInfo
) : GetRestockItemsFromCart(threadExecutor, postExecutionThread, repo, rule, getStoreInfo)
