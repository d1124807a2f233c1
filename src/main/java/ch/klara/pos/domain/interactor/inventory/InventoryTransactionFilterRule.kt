/*
 * Picks cart items that carry inventory and splits them by the sign of their quantity, for
 * take-out or restock transactions.
 */
package ch.klara.pos.domain.interactor.inventory

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.model.param.CartItem

import javax.inject.Inject

class InventoryTransactionFilterRule @Inject constructor() {

    fun applyRuleFilterCartItemTakeOut(list: List<CartItem>): List<CartItem> {
        return list.filter { it.isHasInventory }.filter { it.quantity.gt(0.0) }
    }

    fun applyRuleFilterCartItemRestock(list: List<CartItem>): List<CartItem> {
        // Only strictly negative quantities pass here, so an item with zero quantity passes
        // neither filter.
        return list.filter { it.isHasInventory }.filter { it.quantity.lt(BigDecimalWrapper.ZERO) }
    }
}
