/*
 * Room access to TEMPORARY_CART_ITEM rows, the per-sales-agent cart lines. Saves replace rows
 * whose primary key already exists. Reads come in two forms: raw entities, or items joined with
 * their article and VAT rows. Deletes remove one row by ID or clear the table.
 */
package ch.klara.pos.data.saleagent.temporary.transaction;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public interface TemporaryCartItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(TemporaryCartItemEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<TemporaryCartItemEntity> items);

    /**
     * This is an inner join, so a cart line whose ARTICLE_ID has no ARTICLE row is left out here,
     * although getTemporaryCartItems returns it.
     */
    @Transaction
    @Query("SELECT * FROM TEMPORARY_CART_ITEM JOIN ARTICLE ON TEMPORARY_CART_ITEM.ARTICLE_ID = ARTICLE.ID"
        + " WHERE TEMPORARY_CART_ITEM.SALES_AGENT_ID = :salesAgentId")
    List<TemporaryItem> getTemporaryItems(long salesAgentId);

    @Transaction
    @Query("SELECT * FROM TEMPORARY_CART_ITEM WHERE TEMPORARY_CART_ITEM.SALES_AGENT_ID = :salesAgentId")
    List<TemporaryCartItemEntity> getTemporaryCartItems(long salesAgentId);

    @Transaction
    @Query("DELETE FROM TEMPORARY_CART_ITEM")
    void delete();

    /**
     * Returns the number of deleted rows, so 0 means no cart line had that ID.
     */
    @Transaction
    @Query("DELETE FROM TEMPORARY_CART_ITEM WHERE TEMPORARY_CART_ITEM.ID = :id")
    int delete(long id);

}
