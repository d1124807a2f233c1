/*
 * Maps one row of the ARTICLE_CONFIGURATION table, linking a configuration id to an article id.
 * The configuration id alone is the primary key, so each configuration holds at most one article
 * link, and the DAO's REPLACE save overwrites it.
 */
package ch.klara.pos.data.article.configuration;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ARTICLE_CONFIGURATION" )
public class ArticleConfigurationEntity {

    /**
     * These constants supply the table and column names used in the annotations below.
     */
    public static final String TABLE_NAME = "ARTICLE_CONFIGURATION";
    public static final String CONFIGURATION_ID = "CONFIGURATION_ID";
    public static final String ARTICLE_ID = "ARTICLE_ID";

    @PrimaryKey
    @ColumnInfo(name = CONFIGURATION_ID )
    private long configurationId;
    @ColumnInfo(name = ARTICLE_ID )
    private long articleId;

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setConfigurationId(long configurationId) {
        this.configurationId = configurationId;
    }

    public long getConfigurationId() {
        return configurationId;
    }

    public long getArticleId() {
        return articleId;
    }
}
