/*
 * Defines storage for inventory transaction entities: single or bulk saves, reads returned as
 * RxJava Maybe, and updates and deletes addressed by a type and uuid pair.
 */
package ch.klara.pos.data.transaction_inventory.disk;

import ch.klara.pos.data.transaction_inventory.InventoryKey;

import io.reactivex.Maybe;

import java.util.List;

public interface InventoryTransactionDao {

    void save(InventoryTransactionEntity entity);

    void save(List<InventoryTransactionEntity> entities);

    Maybe<List<InventoryTransactionEntity>> getAllValidInventoryTransaction();

    void updateSyncFail(String type, String uuid);

    void increaseRetryTimes(String type, String uuid);

    void deleteByTransactionUuid(String type, String uuid);

    Maybe<List<InventoryTransactionEntity>> getNewInventoryTransaction();

    Maybe<List<InventoryTransactionEntity>> getFailedInventoryTransaction();

    /**
     * The InventoryKey overloads unpack the key's type and POS uuid and delegate to the string
     * versions, so implementers only supply those.
     */
    default void updateSyncFail(InventoryKey inventoryKey) {
        updateSyncFail(inventoryKey.getType(), inventoryKey.getPosUuid());
    }

    default void increaseRetryTimes(InventoryKey inventoryKey) {
        increaseRetryTimes(inventoryKey.getType(), inventoryKey.getPosUuid());
    }

    default void deleteByTransactionUuid(InventoryKey inventoryKey) {
        deleteByTransactionUuid(inventoryKey.getType(), inventoryKey.getPosUuid());
    }
}
