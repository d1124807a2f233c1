/*
 * Declares country storage: inserts that replace a row on key conflict, a deferred read of all
 * rows, and a blocking lookup by id.
 */
package ch.klara.pos.data.country.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ch.klara.pos.data.country.entity.CountryEntity;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface CountryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(CountryEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<CountryEntity> entity);

    @Query("SELECT * FROM COUNTRY")
    Maybe<List<CountryEntity>> findAll();

    /**
     * Runs on the calling thread and returns null when no row matches.
     */
    @Query("SELECT * FROM COUNTRY WHERE id=:id")
    CountryEntity findById(long id);
}
