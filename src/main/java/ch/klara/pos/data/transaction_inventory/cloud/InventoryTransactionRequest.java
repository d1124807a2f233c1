/*
 * Holds one element of the body posted by syncTransaction, with accessors, equals, hashCode and
 * toString generated by Lombok's @Data.
 */
package ch.klara.pos.data.transaction_inventory.cloud;

import ch.klara.pos.domain.model.inventorytransaction.InventoryTransactionType;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class InventoryTransactionRequest {
    private String posTransactionUuid;
    private long articleId;
    /**
     * These boxed ids may be null, unlike the primitive article and store ids, which default to 0.
     */
    private Long variantId;
    private BigDecimal quantity;
    private InventoryTransactionType type;
    private Long storagePlaceId;
    private long storeId;
    private int retryTimes;
    private String uuid;
    private String inventoryNumberType;
    private List<String> serialNumbers;
}
