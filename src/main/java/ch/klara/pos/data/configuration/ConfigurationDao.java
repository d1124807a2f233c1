/*
 * Declares the database operations for configuration rows: inserts that fail on a key conflict, a
 * delete of every row, and a deferred lookup of rows whose status text is ACTIVE.
 */
package ch.klara.pos.data.configuration;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void save(ConfigurationEntity config);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void save(List<ConfigurationEntity> configurations);

    @Query("DELETE FROM CONFIGURATION")
    void delete();

    @Query("SELECT * FROM CONFIGURATION WHERE status='ACTIVE'")
    Maybe<List<ConfigurationEntity>> findAll();

}
