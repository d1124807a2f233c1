/*
 * Declares the STORE table operations: saves insert or replace by key, delete empties the table,
 * and findStores lazily reads every row.
 */
package ch.klara.pos.data.saleagent.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface StoreDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(StoreEntity storeEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<StoreEntity> storeEntityList);

    @Query("DELETE FROM STORE")
    void delete();

    @Query("SELECT * FROM STORE")
    Maybe<List<StoreEntity>> findStores();
}
