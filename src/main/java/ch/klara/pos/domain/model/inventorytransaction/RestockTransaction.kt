/*
 * Restock line item: an InventoryTransaction preset to RESTOCK with an empty, mutable serial list,
 * plus article display data and quantity limits that all default to zero or empty.
 */
package ch.klara.pos.domain.model.inventorytransaction

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper

open class RestockTransaction():InventoryTransaction(
    type = InventoryTransactionType.RESTOCK,
    serialNumbers = arrayListOf()
) {
    var maxQuantity: BigDecimalWrapper = BigDecimalWrapper.ZERO
    var defaultQuantity: BigDecimalWrapper = BigDecimalWrapper.ZERO
    var unit: String = ""
    var imageUrl: String? = ""
    var articleName: String = ""
    var articleNumber: String = ""
}
