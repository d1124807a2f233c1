/*
 * Room access to the FILTER table: a bulk insert that replaces existing rows, a full wipe, and two
 * reads limited to rows that are not deleted and are active.
 */
package ch.klara.pos.data.filter;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface FilterDao {

    /**
     * The whole list is written in one transaction, and a conflicting row is overwritten.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFilters(List<FilterEntity> entities);

    @Query("DELETE FROM FILTER")
    void delete();

    @Query("SELECT * FROM FILTER WHERE deleted = 0 AND active = 1 ORDER BY `order` ASC ")
    Maybe<List<FilterEntity>> findAllFilters();

    @Query("SELECT FILTER.iconUri FROM FILTER WHERE deleted = 0 AND active = 1 ")
    Maybe<List<String>> getFilterIconUris();
}
