/*
 * Turns a cart into take-out inventory transactions. Filtered cart items are grouped, and each
 * group becomes one transaction, built by a factory that stamps the cart uuid, store id and
 * default storage place, with later items folded into it.
 */
package ch.klara.pos.domain.interactor.inventory

import ch.klara.pos.domain.model.info.StoreInfo
import ch.klara.pos.domain.model.inventorytransaction.InventoryTransaction
import ch.klara.pos.domain.model.inventorytransaction.InventoryTransactionType
import ch.klara.pos.domain.model.param.Cart
import ch.klara.pos.domain.model.param.CartItem

import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

class TransactionItemToInventoryConverter @Inject constructor(
    private val rule: InventoryTransactionFilterRule,
) {

    fun convertToTakeOutTransaction(itemData: Cart, storeInfo: StoreInfo): List<InventoryTransaction> {
        val list = rule.applyRuleFilterCartItemTakeOut(itemData.listCartItem)
        val createTransaction = createTakeOutTransaction(
            uuid = itemData.uuid,
            storeId = storeInfo.store.id,
            storagePlaceId = storeInfo.cashRegister?.defaultStoragePlace?.id
        )
        // Items of the same variant (or article, when it has no variants) are merged into one transaction
        val quantityMap = HashMap<Long, InventoryTransaction>()
        for (item in list) {
            // For example, two items of variant 7 with quantities 2 and 3 give one transaction
            // with quantity 5.
            val variantId: Long = if (item.isHasVariants) item.variantId else item.articleId
            if (quantityMap.containsKey(variantId)) {
                val quantity = item.quantity
                val serialNumbers = item.serialNumbers
                quantityMap[variantId]?.let {
                    it.quantity = it.quantity.plus(quantity)
                    if (serialNumbers != null) {
                        // Numbers are appended only if the first item's transaction holds a list,
                        // because the factory keeps null serial numbers as null.
                        it.serialNumbers?.addAll(serialNumbers)
                    }
                }
                continue
            }
            quantityMap[variantId] = createTransaction(item)
        }
        return quantityMap.values.toList()
    }

    /**
     * Each call of the lambda copies the quantity and ids from the item and adds a fresh random
     * UUID. It also takes a mutable copy of the item's serial numbers, so merges leave the cart
     * item's own list untouched.
     */
    private fun createTakeOutTransaction(uuid: String, storeId: Long, storagePlaceId: Long?): (CartItem) -> InventoryTransaction = {
        InventoryTransaction(
            0L,
            uuid,
            InventoryTransactionType.TAKEOUT,
            it.quantity,
            it.variantId,
            storagePlaceId,
            it.articleId,
            storeId,
            0,
            UUID.randomUUID().toString(),
            false,
            it.inventoryNumberType,
            it.serialNumbers?.toMutableList()
        )
    }
}
