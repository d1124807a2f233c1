/*
 * Room DAO for parked sales in PARK_SALE: insert-or-replace returning the row id, delete by
 * transaction id, delete all, and a newest-first list ordered by date.
 */
package ch.klara.pos.data.parksale;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ch.klara.pos.data.parksale.entity.ParkSaleEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ParkSaleDAO {

    /**
     * REPLACE removes a conflicting row and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long parkSale(ParkSaleEntity parkSaleEntity);

    @Query("DELETE FROM PARK_SALE WHERE TRANSACTION_ID = :transactionId")
    void deleteParkSale(long transactionId);

    @Query("SELECT * FROM PARK_SALE ORDER BY date DESC")
    Single<List<ParkSaleEntity>> getParkSales();

    @Query("DELETE FROM PARK_SALE")
    void deleteParkSales();
}
