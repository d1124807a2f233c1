/*
 * Room access to the CITY table: bulk and single upserts, full reads, lookup by id, and a filtered
 * search.
 */
package ch.klara.pos.data.city.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface CityDao {
    /**
     * REPLACE means a row with an existing id is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<CityEntity> cityEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(final CityEntity cityEntity);

    @Query("SELECT * FROM " + CityEntity.TABLE_CITY)
    Maybe<List<CityEntity>> findAll();

    @Query("SELECT * FROM " + CityEntity.TABLE_CITY + " WHERE id=:id")
    CityEntity findById(long id);

    /**
     * Country must match exactly; among those rows, a city passes if its postcode or its name
     * contains the given text.
     */
    @Query("SELECT * FROM "+ CityEntity.TABLE_CITY + " WHERE " +
            " (countryCode =:country)" +
            "AND(" +
            "  (addressPostcode LIKE '%' || :zipCode || '%')" +
            "OR" +
            "  (cityName LIKE '%' || :cityName || '%'))"
    )
    Maybe<List<CityEntity>> searchCities(String zipCode, String cityName, String country);
}
