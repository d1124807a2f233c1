/*
 * Room data access for extra transaction-item info: one query that reads every row of
 * TRANSACTION_ITEM_ADDITIONAL_INFO as a Maybe list, and single and batch saves that replace a row
 * on key conflict.
 */
package ch.klara.pos.data.parksale;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ch.klara.pos.data.parksale.entity.TransactionItemAdditionalInfo;
import ch.klara.pos.data.parksale.entity.TransactionItemAdditionalInfoEntity;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface TransactionItemAdditionalInfoDao {

    /**
     * Reads the whole table with no filter, so callers match rows to their items themselves.
     */
    @Query("SELECT * FROM TRANSACTION_ITEM_ADDITIONAL_INFO")
    Maybe<List<TransactionItemAdditionalInfo>> getListTransactionItemAdditionalInfo();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(TransactionItemAdditionalInfoEntity obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<TransactionItemAdditionalInfoEntity> objs);
}
