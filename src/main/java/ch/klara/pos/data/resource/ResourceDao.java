/*
 * Room DAO for RESOURCE with two writes: a batch upsert and clearing every row.
 */
package ch.klara.pos.data.resource;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Room access to the RESOURCE table, refilled with each appointment sync.
 */
@Dao
public interface ResourceDao {

    /**
     * A resource that serves several appointments comes more than once; the last one is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResource(List<ResourceEntity> resourceEntities);

    /**
     * Deletes all resources, so a following saveResource can refill the table from scratch.
     */
    @Query("DELETE FROM RESOURCE")
    void deleteAllResource();
}
