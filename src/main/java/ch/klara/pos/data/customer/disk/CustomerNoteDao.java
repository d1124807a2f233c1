/*
 * Room data-access interface for customer notes. Notes are keyed by local_id, server_id and
 * partner_id, and tied to customers through local_customer_id. Inserts skip conflicting rows,
 * while updates replace them. Beyond lookups and deletes by each key, the interface offers sync
 * queries that list notes still needing upload and the customers those notes belong to.
 */
package ch.klara.pos.data.customer.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface CustomerNoteDao {
    /**
     * IGNORE leaves an existing row untouched on a key conflict, and the returned row id is then
     * -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long save(CustomerNoteEntity entity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void save(List<CustomerNoteEntity> list);

    @Query("SELECT * FROM customer_note WHERE local_id = :localId")
    CustomerNoteEntity findByLocalId(long localId);

    @Query("SELECT * FROM customer_note WHERE server_id = :id")
    CustomerNoteEntity findByServerId(long id);

    @Query("SELECT * FROM customer_note WHERE partner_id = :partnerId")
    Maybe<List<CustomerNoteEntity>> findByPartnerId(long partnerId);

    @Query("SELECT * FROM customer_note WHERE local_customer_id = :localId")
    Maybe<List<CustomerNoteEntity>> findByCustomerLocalId(long localId);

    /**
     * Matches notes whose local_customer_id equals either argument and skips soft-deleted ones.
     * The newest note_date comes first.
     */
    @Query("SELECT * FROM customer_note WHERE (local_customer_id = :localId or local_customer_id = :customerId) and deleted = 0 order by note_date desc")
    Maybe<List<CustomerNoteEntity>> findByCustomer(long localId, long customerId);

    /**
     * Marks every note of the partner with sync_status 2 without removing any row.
     */
    @Query("UPDATE customer_note SET sync_status = 2 WHERE partner_id = :partnerId")
    void updateDeletedFlagByPartnerId(long partnerId);

    @Query("SELECT * FROM customer_note")
    Maybe<List<CustomerNoteEntity>> findAll();

    @Query("DELETE FROM customer_note WHERE local_id = :localId")
    void deleteByLocalId(long localId);

    @Query("DELETE FROM customer_note WHERE partner_id = :partnerId")
    void deleteNotesByPartnerId(long partnerId);

    @Query("DELETE FROM customer_note WHERE server_id = :serverId")
    void deleteByServerId(long serverId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(CustomerNoteEntity entity);

    @Query("DELETE FROM customer_note WHERE partner_id = :partnerId")
    void deleteByPartnerId(long partnerId);

    /**
     * Broad filter: a note qualifies if it is flagged deleted, still has a local customer id, has
     * sync_status 1 or 2, or lacks a server id.
     */
    @Query("SELECT * FROM customer_note WHERE deleted = 1 or local_customer_id is not null or sync_status in (1,2) or server_id is null")
    Maybe<List<CustomerNoteEntity>> getUnsyncedCustomerNotes();

    /**
     * Only sync_status 1 counts here, narrower than getUnsyncedCustomerNotes.
     */
    @Query("Select DISTINCT local_customer_id From customer_note Where sync_status = 1")
    Maybe<List<Long>> getCustomerIdsWithUnsyncedNotes();

    /**
     * GROUP BY collapses a customer with several unsynced notes into one row.
     */
    @Query("SELECT customer.* FROM customer"
        + " JOIN customer_note ON customer_note.local_customer_id = customer.customer_id"
        + " WHERE customer_note.sync_status = 1 GROUP BY customer.customer_id"
        )
    Maybe<List<CustomerEntity>> getCustomersUnSyncedNotes();
}
