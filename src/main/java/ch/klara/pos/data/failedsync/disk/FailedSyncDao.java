/*
 * Room DAO for the FAILED_SYNC table. It offers a batch upsert, deletion by type and id list, and
 * reads of all rows or of the rows with one status, each read deferred in a Maybe.
 */
package ch.klara.pos.data.failedsync.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Room access to FAILED_SYNC, the items a sync could not store, keyed by item id and type.
 */
@Dao
public interface FailedSyncDao {

    /**
     * An item that fails again replaces its row, through the unique (id, type) index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<FailedSyncEntity> failedSyncEntities);

    @Query("DELETE FROM FAILED_SYNC WHERE type = :type AND id IN (:ids)")
    void delete(List<Long> ids, String type);

    @Query("SELECT * FROM FAILED_SYNC")
    Maybe<List<FailedSyncEntity>> getAll();

    /**
     * Exact string match; a null status compares as NULL and yields an empty list.
     */
    @Query("SELECT * FROM FAILED_SYNC WHERE status = :status")
    Maybe<List<FailedSyncEntity>> getAll(String status);
}
