/*
 * Room DAO for the per-item VAT rows of parked sales. Delete by transaction id removes the rows
 * whose TRANSACTION_ITEM_ID is the ID of a TRANSACTION_ITEM with that CART_ID. @Insert uses Room's
 * default ABORT strategy on conflicts.
 */
package ch.klara.pos.data.parksale;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import ch.klara.pos.data.parksale.entity.ParkSaleItemVatEntity;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ParkSaleItemVatDao {

    @Insert
    void saveParkSaleItemVats(List<ParkSaleItemVatEntity> parkSaleItemVatEntities);

    @Query("Delete from park_sale_item_vat where TRANSACTION_ITEM_ID in (select ID from TRANSACTION_ITEM where CART_ID = :transactionId)")
    void deleteParkSaleItemVats(Long transactionId);

    @Query("Select * from park_sale_item_vat")
    Maybe<List<ParkSaleItemVatEntity>> getAllParkSaleVats();

    @Query("Delete from park_sale_item_vat")
    void delete();
}
