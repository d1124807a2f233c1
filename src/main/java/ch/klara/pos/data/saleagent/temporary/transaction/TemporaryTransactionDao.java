/*
 * Room access to TEMPORARY_TRANSACTION, which holds at most one pending transaction per sales
 * agent. The agent ID is the key for reading, replacing and deleting it, and all rows can also be
 * listed or removed.
 */
package ch.klara.pos.data.saleagent.temporary.transaction;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface TemporaryTransactionDao {

    /**
     * Replaces any earlier row for the same SALES_AGENT_ID, because that column is the primary
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(TemporaryTransactionEntity entity);

    /**
     * Returns null when the agent has no row.
     */
    @Query("SELECT * FROM TEMPORARY_TRANSACTION WHERE TEMPORARY_TRANSACTION.SALES_AGENT_ID = :saleAgentId")
    TemporaryTransactionEntity getTemporaryTransaction(long saleAgentId);

    @Query("SELECT * FROM TEMPORARY_TRANSACTION")
    Maybe<List<TemporaryTransactionEntity>> getAllTemporaryTransactions();

    @Query("DELETE FROM TEMPORARY_TRANSACTION")
    void delete();

    @Query("DELETE FROM TEMPORARY_TRANSACTION WHERE TEMPORARY_TRANSACTION.SALES_AGENT_ID = :saleAgentId")
    int delete(long saleAgentId);

}
