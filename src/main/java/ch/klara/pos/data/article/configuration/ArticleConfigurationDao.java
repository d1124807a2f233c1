/*
 * Room access to the article-to-configuration link table: save inserts or replaces one link,
 * delete empties the table, and findAll reads configurations from the separate CONFIGURATION
 * table.
 */
package ch.klara.pos.data.article.configuration;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ch.klara.pos.data.configuration.ConfigurationEntity;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ArticleConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(ArticleConfigurationEntity articleConfigurationEntity);

    @Query("DELETE FROM ARTICLE_CONFIGURATION")
    void delete();

    @Query("SELECT * FROM CONFIGURATION")
    Maybe<List<ConfigurationEntity>> findAll();
}
