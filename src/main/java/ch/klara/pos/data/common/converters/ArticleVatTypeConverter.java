/*
 * Stores ArticleVatType as its integer id and rebuilds it through ArticleVatType.valueOf(int).
 */
package ch.klara.pos.data.common.converters;

import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.transaction.ArticleVatType;

public class ArticleVatTypeConverter {

    @TypeConverter
    public static int statusToString(ArticleVatType status) {
        // The column is a primitive int and cannot hold null, so a null type is written as -1.
        return status != null ? status.getId() : -1;
    }

    @TypeConverter
    public static ArticleVatType fromStatusEnum(int article) {
        return ArticleVatType.valueOf(article);
    }
}
