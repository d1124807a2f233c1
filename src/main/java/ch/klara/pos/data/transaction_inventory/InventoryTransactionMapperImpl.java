/*
 * Hand-written form of the MapStruct implementation for InventoryTransactionMapper. Single-object
 * methods copy fields one by one, and each list or map method loops over its input and calls the
 * matching single-object method for every element. Every method returns null for null input.
 * Serial-number lists are copied into new ArrayLists, so later changes to the source list do not
 * reach the target. The request mapping drops id and syncFailed and ends by applying the
 * variant-id correction.
 */
package ch.klara.pos.data.transaction_inventory;

import ch.klara.pos.data.transaction_inventory.cloud.InventoryTransactionRequest;
import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionEntity;
import ch.klara.pos.domain.model.inventorytransaction.InventoryTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InventoryTransactionMapperImpl implements InventoryTransactionMapper {

    @Override
    public InventoryTransactionEntity toInventoryTransactionEntity(InventoryTransaction inventoryTransactionRequest) {
        // A null domain object maps to null, not to an empty entity.
        if ( inventoryTransactionRequest == null ) {
            return null;
        }

        InventoryTransactionEntity inventoryTransactionEntity = new InventoryTransactionEntity();

        inventoryTransactionEntity.setId( inventoryTransactionRequest.getId() );
        inventoryTransactionEntity.setPosTransactionUuid( inventoryTransactionRequest.getPosTransactionUuid() );
        inventoryTransactionEntity.setType( inventoryTransactionRequest.getType() );
        inventoryTransactionEntity.setQuantity( inventoryTransactionRequest.getQuantity() );
        inventoryTransactionEntity.setSyncFailed( inventoryTransactionRequest.isSyncFailed() );
        inventoryTransactionEntity.setUuid( inventoryTransactionRequest.getUuid() );
        inventoryTransactionEntity.setVariantId( inventoryTransactionRequest.getVariantId() );
        inventoryTransactionEntity.setStoragePlaceId( inventoryTransactionRequest.getStoragePlaceId() );
        inventoryTransactionEntity.setArticleId( inventoryTransactionRequest.getArticleId() );
        inventoryTransactionEntity.setStoreId( inventoryTransactionRequest.getStoreId() );
        inventoryTransactionEntity.setRetryTimes( inventoryTransactionRequest.getRetryTimes() );
        inventoryTransactionEntity.setInventoryNumberType( inventoryTransactionRequest.getInventoryNumberType() );
        // The serial numbers are copied shallowly: a new list holding the same strings, so the
        // entity does not share its list with the domain object.
        List<String> list = inventoryTransactionRequest.getSerialNumbers();
        if ( list != null ) {
            inventoryTransactionEntity.setSerialNumbers( new ArrayList<String>( list ) );
        }
        else {
            inventoryTransactionEntity.setSerialNumbers( null );
        }

        return inventoryTransactionEntity;
    }

    @Override
    public List<InventoryTransactionEntity> toInventoryTransactionEntities(List<? extends InventoryTransaction> openTransactionRequests) {
        // A null list maps to null, while an empty list maps to an empty list.
        if ( openTransactionRequests == null ) {
            return null;
        }

        // The list is presized to the input size. A null element becomes a null entry, because
        // toInventoryTransactionEntity returns null for it.
        List<InventoryTransactionEntity> list = new ArrayList<InventoryTransactionEntity>( openTransactionRequests.size() );
        for ( InventoryTransaction inventoryTransaction : openTransactionRequests ) {
            list.add( toInventoryTransactionEntity( inventoryTransaction ) );
        }

        return list;
    }

    @Override
    public InventoryTransaction toInventoryTransaction(InventoryTransactionEntity request) {
        if ( request == null ) {
            return null;
        }

        // This is the reverse of toInventoryTransactionEntity and carries the same fields, id and
        // syncFailed included.
        InventoryTransaction inventoryTransactionRequest = new InventoryTransaction();

        inventoryTransactionRequest.setId( request.getId() );
        inventoryTransactionRequest.setPosTransactionUuid( request.getPosTransactionUuid() );
        inventoryTransactionRequest.setType( request.getType() );
        inventoryTransactionRequest.setQuantity( request.getQuantity() );
        inventoryTransactionRequest.setVariantId( request.getVariantId() );
        inventoryTransactionRequest.setStoragePlaceId( request.getStoragePlaceId() );
        inventoryTransactionRequest.setArticleId( request.getArticleId() );
        inventoryTransactionRequest.setStoreId( request.getStoreId() );
        inventoryTransactionRequest.setRetryTimes( request.getRetryTimes() );
        inventoryTransactionRequest.setUuid( request.getUuid() );
        inventoryTransactionRequest.setSyncFailed( request.isSyncFailed() );
        inventoryTransactionRequest.setInventoryNumberType( request.getInventoryNumberType() );
        List<String> list = request.getSerialNumbers();
        if ( list != null ) {
            inventoryTransactionRequest.setSerialNumbers( new ArrayList<String>( list ) );
        }
        else {
            inventoryTransactionRequest.setSerialNumbers( null );
        }

        return inventoryTransactionRequest;
    }

    @Override
    public Map<InventoryKey, List<InventoryTransactionRequest>> toInventoryTransactionMapRequests(Map<InventoryKey, List<InventoryTransactionEntity>> transactions) {
        if ( transactions == null ) {
            return null;
        }

        // The capacity is sized so that all entries fit under the default 0.75 load factor without
        // a rehash, with 16 as the minimum. For example, 30 keys give 30/0.75 + 1 = 41, while 3
        // keys give 5, so 16 is used.
        Map<InventoryKey, List<InventoryTransactionRequest>> map = new HashMap<InventoryKey, List<InventoryTransactionRequest>>( Math.max( (int) ( transactions.size() / .75f ) + 1, 16 ) );

        for ( Map.Entry<InventoryKey, List<InventoryTransactionEntity>> entry : transactions.entrySet() ) {
            // The same InventoryKey instance is reused as the key, since keys are immutable and
            // compared by value.
            InventoryKey key = entry.getKey();
            // Each bucket is converted element by element. A null bucket list becomes a null
            // value, not an empty list.
            List<InventoryTransactionRequest> value = toInventoryTransactionRequests( entry.getValue() );
            map.put( key, value );
        }

        return map;
    }

    @Override
    public List<InventoryTransactionRequest> toInventoryTransactionRequests(List<InventoryTransactionEntity> transactions) {
        if ( transactions == null ) {
            return null;
        }

        // Order is kept, so the i-th request comes from the i-th entity.
        List<InventoryTransactionRequest> list = new ArrayList<InventoryTransactionRequest>( transactions.size() );
        for ( InventoryTransactionEntity inventoryTransactionEntity : transactions ) {
            list.add( toInventoryTransactionRequest( inventoryTransactionEntity ) );
        }

        return list;
    }

    @Override
    public InventoryTransactionRequest toInventoryTransactionRequest(InventoryTransactionEntity request) {
        if ( request == null ) {
            return null;
        }

        // Only fields that go to the cloud are copied. Id and syncFailed stay local to the entity
        // and never reach the request.
        InventoryTransactionRequest inventoryTransactionRequest = new InventoryTransactionRequest();

        inventoryTransactionRequest.setPosTransactionUuid( request.getPosTransactionUuid() );
        inventoryTransactionRequest.setArticleId( request.getArticleId() );
        inventoryTransactionRequest.setVariantId( request.getVariantId() );
        inventoryTransactionRequest.setQuantity( request.getQuantity() );
        inventoryTransactionRequest.setType( request.getType() );
        inventoryTransactionRequest.setStoragePlaceId( request.getStoragePlaceId() );
        inventoryTransactionRequest.setStoreId( request.getStoreId() );
        inventoryTransactionRequest.setRetryTimes( request.getRetryTimes() );
        inventoryTransactionRequest.setUuid( request.getUuid() );
        inventoryTransactionRequest.setInventoryNumberType( request.getInventoryNumberType() );
        List<String> list = request.getSerialNumbers();
        if ( list != null ) {
            inventoryTransactionRequest.setSerialNumbers( new ArrayList<String>( list ) );
        }
        else {
            inventoryTransactionRequest.setSerialNumbers( null );
        }

        // This must run after setVariantId, so that a variant id of 0 copied from the entity is
        // turned into null before the request is returned.
        correctDataInventoryTransactionRequest( inventoryTransactionRequest );

        return inventoryTransactionRequest;
    }
}
