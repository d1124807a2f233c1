/*
 * Holds one inventory movement of an article in a store, with its sync-failure flag and retry
 * count, using Lombok-generated accessors and value equality.
 */
package ch.klara.pos.data.transaction_inventory.disk;

import ch.klara.pos.data.article.entity.BaseNonIdEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.inventorytransaction.InventoryTransactionType;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class InventoryTransactionEntity extends BaseNonIdEntity {

    private long id;
    /**
     * Lombok drops the "is" prefix on a primitive boolean, so the accessors are isSyncFailed() and
     * setSyncFailed(boolean).
     */
    private boolean isSyncFailed;
    private long articleId;
    private long storeId;
    private int retryTimes;
    /**
     * Boxed so it can be null when absent, unlike articleId and storeId, which default to zero.
     */
    private Long variantId;
    private Long storagePlaceId;
    @NonNull
    private String posTransactionUuid;
    @NonNull
    private InventoryTransactionType type;
    @NonNull
    private BigDecimalWrapper quantity;
    @NonNull
    private String uuid;
    private String inventoryNumberType;
    private List<String> serialNumbers;

}
