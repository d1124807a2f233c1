/*
 * Maps ArticleStatus to a text column through getValue() and restores it through the enum's
 * valueOf lookup.
 */
package ch.klara.pos.data.common.converters;

import androidx.annotation.NonNull;
import androidx.room.TypeConverter;

import ch.klara.pos.data.article.entity.ArticleStatus;

public class ArticleStatusConverter {

    @TypeConverter
    public static String statusToString(ArticleStatus status) {
        return status != null ? status.getValue() : null;
    }

    @TypeConverter
    @NonNull
    public static ArticleStatus fromStatusEnum(String article) {
        // A null column is read as NORMAL so the NonNull result holds; a string that matches no
        // constant makes valueOf throw IllegalArgumentException.
        return article != null ? ArticleStatus.valueOf(article) : ArticleStatus.NORMAL;
    }
}
