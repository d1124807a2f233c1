/*
 * Declares the Room operations on the STORE_SALE_AGENT table: inserts that replace a row whose
 * primary key already exists, a delete of every row, and a delete of all rows for one sales agent
 * id.
 */
package ch.klara.pos.data.saleagent.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface StoreSaleAgentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(StoreSaleAgentEntity storeSaleAgentEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<StoreSaleAgentEntity> storeSaleAgentEntity);

    @Query("DELETE FROM STORE_SALE_AGENT")
    void delete();

    @Query("DELETE FROM STORE_SALE_AGENT WHERE STORE_SALE_AGENT.SALES_AGENT_ID = :saleAgentId ")
    void deleteBySaleAgentId(long saleAgentId);
}
