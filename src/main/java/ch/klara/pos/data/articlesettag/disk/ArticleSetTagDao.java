/*
 * Room DAO for the ARTICLESETTAG table: reads tags sorted by name, deletes rows by tag name, by a
 * list of item ids or all at once, and saves lists of entities.
 */
package ch.klara.pos.data.articlesettag.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ch.klara.pos.data.articlesettag.entity.ArticleSetTagEntity;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ArticleSetTagDao {

    @Query("SELECT * FROM ARTICLESETTAG ORDER BY name")
    Maybe<List<ArticleSetTagEntity>> getAll();

    @Query("SELECT * FROM ARTICLESETTAG WHERE name = :name ORDER BY name")
    Maybe<List<ArticleSetTagEntity>> getAll(String name);

    @Query("DELETE FROM ARTICLESETTAG WHERE name = :articleSetTag")
    void deleteAllByTag(String articleSetTag);

    @Query("DELETE FROM ARTICLESETTAG WHERE item_id IN (:ids)")
    void deleteAllByIds(List<Long> ids);

    @Query("DELETE FROM ARTICLESETTAG")
    void deleteAll();

    /**
     * Rows that clash on a key or unique constraint are replaced, so saving the same tag rows
     * again overwrites them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<ArticleSetTagEntity> articleSetTags);
}
