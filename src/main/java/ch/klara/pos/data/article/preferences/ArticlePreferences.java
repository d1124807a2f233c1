/*
 * Keeps two article sync values in the injected SharedPreferences: the last modify timestamp and
 * whether the first article sync is still pending.
 */
package ch.klara.pos.data.article.preferences;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class ArticlePreferences {

    private static final String MODIFY_TS_V7_ARTICLE = "DB_ARTICLE_TIMESTAMP_V7";
    private static final String DB_FIRST_SYNC_ARTICLE = "DB_FIRST_SYNC_ARTICLE";

    private final SharedPreferences preferences;

    @Inject
    public ArticlePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns 0 when no timestamp has been stored yet.
     */
    public long getModifyTimestamp() {
        return preferences.getLong(MODIFY_TS_V7_ARTICLE, 0L);
    }

    public void setModifyTimestamp(long timestamp) {
        preferences.edit().putLong(MODIFY_TS_V7_ARTICLE, timestamp).apply();
    }

    /**
     * Until a value is stored, the first article sync counts as pending.
     */
    public boolean isFirstSyncArticle() {
        return preferences.getBoolean(DB_FIRST_SYNC_ARTICLE, true);
    }

    public void setFirstSyncArticle(boolean value) {
        preferences.edit().putBoolean(DB_FIRST_SYNC_ARTICLE, value).apply();
    }
}
