/*
 * Reads and writes the locally stored sale agents in SALE_AGENT, joining the SALE_AGENT_STORE link
 * table whenever results depend on a store. Saves replace any row with the same agent id, and
 * update rewrites only the login-attempt columns of one agent. Queries that select SAS.userRole
 * fill the role in SaleAgentData; the others leave it null.
 */
package ch.klara.pos.data.saleagent.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.Date;
import java.util.List;

@Dao
public interface SaleAgentDao {

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so saving an agent twice keeps
     * only the last version.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(SaleAgentEntity saleAgent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<SaleAgentEntity> saleAgents);

    @Query("DELETE FROM SALE_AGENT")
    void delete();

    @Query("SELECT * FROM SALE_AGENT")
    Maybe<List<SaleAgentData>> findAll();

    /**
     * Blocking lookup that returns null when no agent has this id.
     */
    @Query("SELECT * FROM SALE_AGENT WHERE SALE_AGENT_ID=:id")
    SaleAgentData findById(long id);

    /**
     * The agent with this id when it is linked to the store and active there; completes empty
     * otherwise.
     */
    @Query("SELECT SA.* FROM SALE_AGENT AS SA " +
        "INNER JOIN SALE_AGENT_STORE AS SAS ON SAS.SALE_AGENT_ID = SA.SALE_AGENT_ID " +
        "WHERE SAS.STORE_ID = :storeId AND SAS.SALE_AGENT_ID = :saleAgentId AND SAS.IS_ACTIVE = 1")
    Maybe<SaleAgentData> findActivatedSaleAgentByStoreId(long storeId, long saleAgentId);

    @Query("SELECT SA.*, SAS.userRole FROM SALE_AGENT AS SA " +
        "INNER JOIN SALE_AGENT_STORE AS SAS ON SAS.SALE_AGENT_ID = SA.SALE_AGENT_ID " +
        "WHERE SAS.STORE_ID = :storeId")
    Maybe<List<SaleAgentData>> findByStoreId(long storeId);

    /**
     * An agent linked to several stores comes back once per link, each time with that link's role.
     */
    @Query("SELECT SA.*, SAS.userRole FROM SALE_AGENT AS SA " +
        "INNER JOIN SALE_AGENT_STORE AS SAS ON SAS.SALE_AGENT_ID = SA.SALE_AGENT_ID")
    Maybe<List<SaleAgentData>> getAllSaleAgentWithRole();

    /**
     * All four columns are written together, so a null date clears the stored value; an unknown id
     * changes nothing.
     */
    @Query("UPDATE SALE_AGENT SET LAST_LOGIN_FAILED = :date, LAST_INPUT_PASSWORD = :password, LAST_RESET_PIN = :pin, FAILURES = :failures WHERE SALE_AGENT_ID = :id ")
    void update(long id, Date date, Date password, Date pin, int failures);

    @Query("DELETE FROM SALE_AGENT WHERE SALE_AGENT_ID = :id")
    void deleteById(long id);
}
