/*
 * MapStruct mapper that converts inventory transactions between domain objects, disk entities and
 * cloud request objects. INSTANCE fetches the generated implementation. groupByPosTransactionUuid
 * buckets entities by type and POS transaction UUID so that toInventoryTransactionMapRequests can
 * turn each bucket into request lists. The generated request mapping then calls
 * correctDataInventoryTransactionRequest on every request it builds.
 */
package ch.klara.pos.data.transaction_inventory;

import ch.klara.pos.data.transaction_inventory.cloud.InventoryTransactionRequest;
import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionEntity;
import ch.klara.pos.domain.model.inventorytransaction.InventoryTransaction;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface InventoryTransactionMapper {

    InventoryTransactionMapper INSTANCE = Mappers.getMapper(InventoryTransactionMapper.class);

    InventoryTransaction toInventoryTransaction(InventoryTransactionEntity request);

    List<InventoryTransactionEntity> toInventoryTransactionEntities(List<? extends InventoryTransaction> openTransactionRequests);

    InventoryTransactionEntity toInventoryTransactionEntity(InventoryTransaction inventoryTransactionRequest);

    InventoryTransactionRequest toInventoryTransactionRequest(InventoryTransactionEntity request);

    List<InventoryTransactionRequest> toInventoryTransactionRequests(List<InventoryTransactionEntity> transactions);

    Map<InventoryKey, List<InventoryTransactionRequest>> toInventoryTransactionMapRequests(Map<InventoryKey, List<InventoryTransactionEntity>> transactions);

    /**
     * Entities that match in both type and posTransactionUuid share one list, so two entities of
     * the same type with UUID "a" form a single entry. The result is a HashMap with no key order.
     * A null type throws here.
     */
    default Map<InventoryKey, List<InventoryTransactionEntity>> groupByPosTransactionUuid(List<InventoryTransactionEntity> inventoryTransactionEntities) {
        return inventoryTransactionEntities.stream()
                .collect(Collectors.groupingBy(
                        entity -> new InventoryKey(entity.getType().toString(), entity.getPosTransactionUuid())
                ));
    }

    /**
     * Replaces a variant id of 0 with null, so the request carries no variant id instead of zero.
     */
    default void correctDataInventoryTransactionRequest(InventoryTransactionRequest request) {
        if (request.getVariantId() == 0) request.setVariantId(null);
    }
}
