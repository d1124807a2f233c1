package ch.klara.pos.data.search;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface SearchDao {

    /**
     * Rows with an id already in the table are replaced whole. An id of 0 gets a new generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<SearchEntity> searchEntity);

    /**
     * Each id is bound as a parameter of its own. An empty list matches no rows.
     */
    @Query("UPDATE ARTICLE_SEARCH SET deleted = 1 WHERE variantId in (:variantIds)")
    void softDeleteByVariantIds(List<Long> variantIds);

    /**
     * Removes rows for good, unlike softDeleteByVariantIds, which only flags them.
     */
    @Query("DELETE FROM ARTICLE_SEARCH WHERE variantId in (:variantIds)")
    void deleteVariantIds(List<Long> variantIds);

    @Query("SELECT * FROM ARTICLE_SEARCH")
    Maybe<List<SearchEntity>> getAll();
}
