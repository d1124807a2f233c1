/*
 * Turns a cart into restock transactions. The injected filter rule picks which cart items to
 * restock, and those items are grouped by the key OR_VARIANT_ID builds from article id and variant
 * id. Each group is folded into one RestockTransaction: the group's first item creates it through
 * a factory closure that already holds the cart uuid, store id and storage place, and later items
 * only add to its quantities.
 */
package ch.klara.pos.domain.interactor.inventory.restock

import ch.klara.pos.domain.common.extension.OR_VARIANT_ID
import ch.klara.pos.domain.interactor.inventory.InventoryTransactionFilterRule
import ch.klara.pos.domain.model.inventorytransaction.RestockTransaction
import ch.klara.pos.domain.model.info.StoreInfo
import ch.klara.pos.domain.model.param.Cart
import ch.klara.pos.domain.model.param.CartItem
import java.util.UUID
import javax.inject.Inject

/**
 * merge cart items to list restock transaction
 * */
class GetCartItemHasRestockRule @Inject constructor(
        private val rule: InventoryTransactionFilterRule
) {

    fun getListRestock(cart: Cart, storeInfo: StoreInfo): List<RestockTransaction> {
        val listFiltered = rule.applyRuleFilterCartItemRestock(cart.listCartItem)

        val cartUuid = cart.uuid
        val storeId = storeInfo.store.id
        val cashRegister = storeInfo.cashRegister
        val defaultStoragePlace = cashRegister?.defaultStoragePlace
        // Null when the register or its default storage place is missing; either way every
        // transaction gets a null storagePlaceId.
        val storagePlaceId = if (cashRegister != null && defaultStoragePlace != null) {
            defaultStoragePlace.id
        } else {
            null
        }

        val createRestockTransaction = createInventoryTransaction(cartUuid, storeId, storagePlaceId)

        // aggregate keeps keys in the order they first appear, so the result follows the filtered
        // cart order, and several lines with the same key collapse into one transaction.
        return listFiltered
                .groupingBy {
                    it.articleId.OR_VARIANT_ID(it.variantId)
                }
                .aggregate { _, accumulator: RestockTransaction?, cartItem, _ ->
                    accumulate(accumulator, cartItem, createRestockTransaction)
                }
                .values
                .toList()
    }

    private fun accumulate(
            accumulator: RestockTransaction?,
            cartItem: CartItem,
            createRestockTransaction: ((CartItem) -> RestockTransaction)
    ): RestockTransaction {
        // A null accumulator means this is the group's first item, so control falls through to the
        // factory. Serial-number items grow only maxQuantity. For example, non-serial lines of -2
        // and 3 give quantity 2+3=5 and maxQuantity 5.
        accumulator?.apply {
            if (!cartItem.isUseSerialNumber) {
                quantity = quantity.plus(cartItem.quantity.abs())
            }
            maxQuantity = maxQuantity.plus(cartItem.quantity.abs())
            return this
        }

        return createRestockTransaction.invoke(cartItem)
    }

    private fun createInventoryTransaction(cartUuid: String, storeId: Long, storagePlaceId: Long?): ((CartItem) -> RestockTransaction) = {
        RestockTransaction().apply {
            articleId = it.articleId
            variantId = it.variantId
            posTransactionUuid = cartUuid
            this.storeId = storeId
            // Each factory call draws a fresh random uuid, so every group gets its own transaction
            // id.
            uuid = UUID.randomUUID().toString()
            this.storagePlaceId = storagePlaceId
            retryTimes = 0
            inventoryNumberType = it.inventoryNumberType

            if (!it.isUseSerialNumber) {
                quantity = it.quantity.abs()
            }

            maxQuantity = it.quantity.abs()
            defaultQuantity = it.defaultQuantity

            imageUrl = it.imageUrl
            articleNumber = it.articleNumber
            articleName = it.name
            unit = it.unit
        }
    }
}
