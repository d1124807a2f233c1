/*
 * Holds one inventory movement of an article in a store, with an optional variant, storage place
 * and serial numbers, plus its sync retry state. Equality and hashing compare field values and
 * leave out id and uuid.
 */
package ch.klara.pos.domain.model.inventorytransaction

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import java.util.Objects

//WHEN ADD TO INVENTORY TRANSACTION MUST UPDATE BOTH EQUALS AND HASHCODE
open class InventoryTransaction

constructor(
    var id: Long = 0L,
    var posTransactionUuid: String = "",
    var type: InventoryTransactionType = InventoryTransactionType.UNDEFINE,
    var quantity: BigDecimalWrapper = BigDecimalWrapper.ZERO,
    var variantId: Long? = null,
    var storagePlaceId: Long? = null,

    var articleId: Long = 0,
    var storeId: Long =0,
    var retryTimes: Int = 0,
    var uuid: String = "",
    var isSyncFailed: Boolean = false,

    var inventoryNumberType: String = "",
    var serialNumbers: MutableList<String>? = null,

    ) {


    // Hashes a subset of the fields that equals compares, so equal objects get equal hashes;
    // serialNumbers is left out, so transactions that differ only in their serials share a hash.
    override fun hashCode(): Int {
        return Objects.hash(
            posTransactionUuid,
            type,
            isSyncFailed,
            quantity,
            variantId,
            storagePlaceId,
            articleId,
            storeId,
            retryTimes,
            inventoryNumberType
        )
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryTransaction) return false
        // Two transactions that differ only in id or uuid count as equal. serialNumbers is
        // compared null-safely, so null equals only null.
        return !(articleId != other.articleId
                || storeId != other.storeId
                || retryTimes != other.retryTimes
                || posTransactionUuid != other.posTransactionUuid
                || type != other.type
                || quantity != other.quantity
                || variantId != other.variantId
                || storagePlaceId != other.storagePlaceId
                || isSyncFailed != other.isSyncFailed
                || inventoryNumberType != other.inventoryNumberType
                || !Objects.equals(serialNumbers, other.serialNumbers))
    }
}
